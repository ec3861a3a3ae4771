package app.di.data.model

/**
 * Remote-config section that the app reads no value of; kept so the section parses.
 */
class InsuranceChildMenu
