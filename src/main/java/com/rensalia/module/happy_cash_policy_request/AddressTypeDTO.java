package com.rensalia.module.happy_cash_policy_request;

/** The same fields as the module.all_user_details AddressTypeDTO. */
public class AddressTypeDTO extends com.rensalia.module.all_user_details.AddressTypeDTO {
}
