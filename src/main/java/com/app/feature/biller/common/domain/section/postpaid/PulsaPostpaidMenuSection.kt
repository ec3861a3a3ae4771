package com.app.feature.biller.common.domain.section.postpaid

/** The postpaid mobile (pulsa pascabayar) section of the biller menu; the menu adds its item itself, so it holds nothing. */
class PulsaPostpaidMenuSection
