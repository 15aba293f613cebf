package com.rensalia.module.public_liability_act;

/**
 * The insuranceDTO of a Saral Suraksha request. No caller reads or fills it, so it stays null
 * on the wire; keys the server may send in it are skipped.
 */
public class InsurancesDTO {
}
