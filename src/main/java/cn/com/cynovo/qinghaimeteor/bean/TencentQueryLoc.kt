/*
 * Holds one location lookup answer as a tree of immutable data classes: the top level carries
 * status and message, Result holds the resolved address, administrative info, nearby references
 * and a list of points of interest. The nested types only hold values and run no logic. Each
 * nested type is a static nested class, referenced as TencentQueryLoc.Result.Poi and so on. If
 * instances are filled by a reflection-based mapper, the snake_case and underscore-prefixed
 * property names must match the incoming keys exactly, so renaming any of them changes what gets
 * bound.
 */
package cn.com.cynovo.qinghaimeteor.bean

/**
 * The constructor validates nothing: status and message are stored as given, so callers must check
 * status themselves before trusting result.
 */
data class TencentQueryLoc(
    val message: String,
    val request_id: String,
    val result: Result,
    val status: Int
) {
    /**
     * poi_count and pois are separate values; nothing here ties poi_count to pois.size, so it can
     * differ from the list length. Data class equality compares pois element by element.
     */
    data class Result(
        val ad_info: AdInfo,
        val address: String,
        val address_component: AddressComponent,
        val address_reference: AddressReference,
        val formatted_addresses: FormattedAddresses,
        val location: Location,
        val poi_count: Int,
        val pois: List<Poi>
    ) {
        /**
         * Its _distance is an Int, while several sibling types declare _distance as a Double, so
         * code that mixes them needs an explicit conversion.
         */
        data class AdInfo(
            val _distance: Int,
            val adcode: String,
            val city: String,
            val city_code: String,
            val district: String,
            val location: Location,
            val name: String,
            val nation: String,
            val nation_code: String,
            val phone_area_code: String,
            val province: String
        ) {
            /**
             * Every Location in this tree is its own type with the same lat and lng shape. A
             * Result.Location cannot be passed where an AdInfo.Location is expected; copy lat and
             * lng across instead.
             */
            data class Location(
                val lat: Double,
                val lng: Double
            )
        }

        /**
         * Holds only text parts of the address, with no coordinates.
         */
        data class AddressComponent(
            val city: String,
            val district: String,
            val nation: String,
            val province: String,
            val street: String,
            val street_number: String
        )

        /**
         * Groups eight reference places near the queried point. Each has a direction text, a
         * distance, an id, a location and a title.
         */
        data class AddressReference(
            val business_area: BusinessArea,
            val crossroad: Crossroad,
            val famous_area: FamousArea,
            val landmark_l1: LandmarkL1,
            val landmark_l2: LandmarkL2,
            val street: Street,
            val street_number: StreetNumber,
            val town: Town
        ) {
            /**
             * BusinessArea, FamousArea, LandmarkL2 and Town declare _distance as an Int.
             * Crossroad, LandmarkL1, Street and StreetNumber declare it as a Double.
             */
            data class BusinessArea(
                val _dir_desc: String,
                val _distance: Int,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            /**
             * Apart from the Double _distance and its own Location type, Crossroad has the same
             * shape as BusinessArea.
             */
            data class Crossroad(
                val _dir_desc: String,
                val _distance: Double,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            data class FamousArea(
                val _dir_desc: String,
                val _distance: Int,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            data class LandmarkL1(
                val _dir_desc: String,
                val _distance: Double,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            data class LandmarkL2(
                val _dir_desc: String,
                val _distance: Int,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            data class Street(
                val _dir_desc: String,
                val _distance: Double,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            data class StreetNumber(
                val _dir_desc: String,
                val _distance: Double,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }

            data class Town(
                val _dir_desc: String,
                val _distance: Int,
                val id: String,
                val location: Location,
                val title: String
            ) {
                data class Location(
                    val lat: Double,
                    val lng: Double
                )
            }
        }

        /**
         * Holds three alternative text renderings of the same place.
         */
        data class FormattedAddresses(
            val recommend: String,
            val rough: String,
            val standard_address: String
        )

        /**
         * Gives the coordinates of the answer as a whole, separate from the AdInfo and POI
         * locations.
         */
        data class Location(
            val lat: Double,
            val lng: Double
        )

        /**
         * Its _distance is a Double. Its ad_info uses the smaller Poi.AdInfo type, not
         * Result.AdInfo.
         */
        data class Poi(
            val _dir_desc: String,
            val _distance: Double,
            val ad_info: AdInfo,
            val address: String,
            val category: String,
            val id: String,
            val location: Location,
            val title: String
        ) {
            /**
             * Holds only four of the fields found in Result.AdInfo, with no location or codes
             * apart from adcode.
             */
            data class AdInfo(
                val adcode: String,
                val city: String,
                val district: String,
                val province: String
            )

            data class Location(
                val lat: Double,
                val lng: Double
            )
        }
    }
}
