/*
 * By declaration order, SCIENCE has ordinal 0 and PRODUCT has ordinal 1.
 */
package featurekit

/** Category of a FeatureCommonFragment page, passed as its "category" argument. */
enum class FeatureCategory {
    SCIENCE, PRODUCT
}
