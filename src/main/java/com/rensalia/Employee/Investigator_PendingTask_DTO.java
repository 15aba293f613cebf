/*
 * Holds one pending task: its name, the user it is assigned to, its last date and its proposal
 * number, all kept as plain strings on top of whatever BaseDTO supplies.
 * PendingTask_Investigator_ListAdapter reads these four getters to fill each row.
 */
package com.rensalia.Employee;

import com.rensalia.DTO.BaseDTO;

public class Investigator_PendingTask_DTO extends BaseDTO {

    /**
     * Kept as received and shown without formatting.
     */
    private String taskLastDate;
    private String taskName;
    private String assignedToUserName;
    private String proposalNumber;


    public String getTaskLastDate() {
        return taskLastDate;
    }

    public void setTaskLastDate(String taskLastDate) {
        this.taskLastDate = taskLastDate;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getAssignedToUserName() {
        return assignedToUserName;
    }

    public void setAssignedToUserName(String assignedToUserName) {
        this.assignedToUserName = assignedToUserName;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }



}
