package com.rensalia.module.happy_cash_policy_request;

/** The user who last updated a record: the same fields as UsersByCreatedByIdDTO. */
public class UsersByUpdateByIdDTO extends UsersByCreatedByIdDTO {
}
