package com.rensalia.module.happy_cash_policy_request;

/** The same fields as the module.all_user_details CityDTO. */
public class CityDTO extends com.rensalia.module.all_user_details.CityDTO {
}
