package app.mobile.client.core.ui.biller.navigation

/** Action that does nothing. */
val BpjsTkInquiryFragmentEmptyAction: () -> Unit = {}
