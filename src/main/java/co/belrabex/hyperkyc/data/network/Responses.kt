/*
 * Defines the HTTP status codes counted as success (200–208 and 226) or as expected failures (422,
 * 423 and 433–450, inclusive).
 */
package co.belrabex.hyperkyc.data.network

val ALLOWED_SUCCESS_STATUS_CODES: List<Int> = (ArrayList<Int>().apply {
    addAll(200..208)
    add(226)
})

val ALLOWED_FAILURE_STATUS_CODES: List<Int> = (ArrayList<Int>().apply {
    addAll(listOf(422, 423))
    addAll(433..450)
})
