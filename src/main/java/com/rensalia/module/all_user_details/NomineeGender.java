package com.rensalia.module.all_user_details;

/** The nominee's gender: the same fields as GenderDTO. */
public class NomineeGender extends GenderDTO {
}
