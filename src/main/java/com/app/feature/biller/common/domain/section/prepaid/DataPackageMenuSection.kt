package com.app.feature.biller.common.domain.section.prepaid

/** The mobile data package section of the biller menu; the menu adds its item itself, so it holds nothing. */
class DataPackageMenuSection
