package co.belrabex.hyperkyc.core

/** An operator of the workflow rule expressions (see eval) */
interface Operator
