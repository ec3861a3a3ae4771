/*
 * Stand-in backend (see StandInBackend): the features whose routes the server serves. Each feature adds its
 * own FeatureRoutes object here.
 */
package backend

object Features {
    val all: List<FeatureRoutes> = listOf(
        SessionRoutes,
        AuthRoutes,
        HomeRoutes,
        TopUpRoutes,
        VoucherRoutes,
        BillerRoutes,
        PageRoutes,
        CashoutRoutes,
        PaylaterRoutes,
        ProfileRoutes,
        KycRoutes,
        MarketingRoutes,
        BjjRoutes,
        InboxRoutes,
        QrisRoutes,
        RecentNumberRoutes,
        PaymentRoutes,
        AccountRoutes,
        RecurringRoutes,
        HistoryRoutes,
        ConnectedAppsRoutes,
        PaymentChannelRoutes,
        PromotionRoutes,
        PaylaterPartnerRoutes,
        InAppRoutes,
        SdkPaylaterRoutes,
    )
}
