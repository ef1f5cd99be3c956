package app.resolve

import symbols.ClassNameKey

/**
 * Identity mapping: returns the given key unchanged.
 */
object MostSpecificFunction : (ClassNameKey) -> ClassNameKey{

    override fun invoke(p1: ClassNameKey) = p1
}
