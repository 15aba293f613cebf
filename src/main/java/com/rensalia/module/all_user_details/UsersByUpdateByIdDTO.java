package com.rensalia.module.all_user_details;

/** The user who last updated a record: the same record as UserDetails. */
public class UsersByUpdateByIdDTO extends UserDetails {
}
