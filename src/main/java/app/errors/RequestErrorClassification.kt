/*
 * Holds three maps from an error code to an optional set of subcodes, for transient, login
 * recovery and other errors. getInstance builds a shared default on first use under the
 * companion's lock and returns that same object afterwards. createDefault fills only the transient
 * and login recovery maps and passes null for the other map and for all three messages.
 * parseCodeMap builds such a map from a JSON items array.
 */
package app.errors

import org.json.JSONObject

class RequestErrorClassification(
    val otherCodes: Map<Int?, Set<Int?>?>?,
    val transientCodes: Map<Int?, Set<Int?>?>?,
    val loginRecoveryCodes: Map<Int?, Set<Int?>?>?,
    otherMessage: String?,
    transientMessage: String?,
    loginRecoveryMessage: String?) {

    companion object Factory {
        private var instance: RequestErrorClassification? = null

        @Synchronized
        fun getInstance(): RequestErrorClassification {
            if (instance == null) {
                instance = createDefault()
            }

            return instance as RequestErrorClassification
        }

        fun createDefault(): RequestErrorClassification {
            // Each code in both default maps maps to null rather than to a set of subcodes.
            val transientMap = hashMapOf<Int?, Set<Int?>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            return RequestErrorClassification(null, transientMap, hashMapOf<Int?, Set<Int?>?>(102 to null, 190 to null, 412 to null), null, null, null)
        }

        fun parseCodeMap(json: JSONObject): Map<Int?, Set<Int?>?>? {
            val items = json.optJSONArray("items")
            if (items == null) {
                return null
            }

            if (items.length() == 0) {
                return null
            }

            val codeMap = HashMap<Int?, Set<Int?>?>()
            for (index in 0 until items.length()) {
                val item = items.optJSONObject(index) ?: continue

                // optInt yields 0 for a missing or non-numeric value, so such codes are skipped
                // here and such subcodes are skipped below.
                val code = item.optInt("code")
                if (code == 0) {
                    continue
                }

                val subcodesArray = item.optJSONArray("subcodes")
                val subcodes: HashSet<Int?>?
                if (subcodesArray != null && subcodesArray.length() > 0) {
                    subcodes = HashSet()
                    for (subIndex in 0 until subcodesArray.length()) {
                        val subcode = subcodesArray.optInt(subIndex)
                        if (subcode != 0) {
                            subcodes.add(subcode)
                        }
                    }
                } else {
                    // Absent or empty subcodes store null, so {"code": 5} maps 5 to null, while
                    // {"code": 5, "subcodes": [0]} maps 5 to an empty set.
                    subcodes = null
                }

                // A repeated code keeps the subcodes of its last item.
                codeMap[code] = subcodes
            }

            return codeMap
        }
    }
}
