package com.app.data.remote.api

/** The cash-out client's card service; nothing in the app calls it yet, Retrofit builds it empty. */
interface CardApi
