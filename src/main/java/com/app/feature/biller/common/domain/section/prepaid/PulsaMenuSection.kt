package com.app.feature.biller.common.domain.section.prepaid

/** The prepaid airtime (pulsa) section of the biller menu; the menu adds its item itself, so it holds nothing. */
class PulsaMenuSection
