package com.rensalia.module.all_user_details;

/** The user who created a record: the same record as UserDetails. */
public class UsersByCreatedByIdDTO extends UserDetails {
}
