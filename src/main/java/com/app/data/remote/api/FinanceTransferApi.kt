package com.app.data.remote.api

/** The cash-out client's finance-transfer service; nothing in the app calls it yet, Retrofit builds it empty. */
interface FinanceTransferApi
