package com.rensalia.module.all_user_details;

/** The user whose personal details a proposal carries: the same record as UserDetails. */
public class PersonalDetailsUserDTO extends UserDetails {
}
