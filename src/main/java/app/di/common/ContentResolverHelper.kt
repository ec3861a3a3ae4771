/*
 * Resolves a picked contact to its phone numbers in two queries: first the contact's _ID from the
 * picked address, then each phone row whose CONTACT_ID matches that id. Both queries run on the IO
 * dispatcher, and any exception becomes a failed Result.
 */
package app.di.common

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Reads the phone numbers of a contact picked from the phone book.
 */
class ContentResolverHelper @Inject constructor() {

    suspend fun getPhoneNumbersFromContactContractsResult(
        contentResolver: ContentResolver,
        contactUri: Uri,
    ): Result<Set<String>> = withContext(Dispatchers.IO) {
        runCatching {
            // A null cursor or an empty one fails the whole call with an IllegalArgumentException
            // that carries the address.
            val contactId = contentResolver.query(
                contactUri, arrayOf(ContactsContract.Contacts._ID), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: throw IllegalArgumentException(contactUri.toString())
            // A linked set drops a number listed twice while keeping the provider's order.
            val numbers = linkedSetOf<String>()
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(contactId),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Null numbers are skipped. A null phone cursor yields an empty set, not a
                    // failure.
                    cursor.getString(0)?.let { numbers.add(it) }
                }
            }
            numbers
        }
    }
}
