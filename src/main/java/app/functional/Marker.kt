package app.functional

/**
 * No members; the common supertype of the type-tag interfaces (Sequenced).
 */
interface Marker
