// Stand-in for firebase-common-ktx's Firebase entry object: the served Firebase packages call
// Google's servers on every start, so the Firebase members the app uses are plain stand-ins.
package com.google.firebase.ktx

object Firebase
