package com.rensalia.module.all_user_details;

/** The user who last updated a policy: the same fields as CreatedByUserDTO. */
public class UpdatedByUserDTO extends CreatedByUserDTO {
}
