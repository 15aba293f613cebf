/*
 * Carries one nullable Boolean logout flag, set by the constructor and replaceable through the
 * setter.
 */
package com.rensalia.event;

public class EventLogout {

    Boolean isLogout;

    public EventLogout(Boolean isLogout) {
        this.isLogout = isLogout;
    }

    public Boolean getLogout() {
        return isLogout;
    }

    public void setLogout(Boolean logout) {
        isLogout = logout;
    }
}
