/*
 * Orders possibly null KycCountry entries by their name, for sorting country lists.
 */
package co.belrabex.hyperkyc.data.network

import co.belrabex.hyperkyc.data.models.KycCountry
import java.util.Comparator
import kotlin.comparisons.compareValues

class FetchCountriesComparator<T> : Comparator<KycCountry?> {
        /**
         * Null countries or null names sort first, since compareValues ranks null below any value.
         */
        override fun compare(o1: KycCountry?, o2: KycCountry?) = compareValues(o1?.name, o2?.name)

    }
