/*
 * Declares an empty class with no fields or behavior.
 */
package app.auth.model

class Placeholder
