/*
 * Maps a possibly null IdentityData into a new IdentityData. Every field except salesCode is made
 * non-null by falling back to one shared looked-up string. A null input yields a record made
 * entirely of that fallback, apart from a null salesCode.
 */
package app.identity.data

import app.identity.model.IdentityData
import app.strings.StringLookup

class BjjRegisteredFifMapper {

    /**
     * Each field is copied when present. If the whole input or that field is null, the value from
     * StringLookup key "35851" is used instead. For example, a null email with a set phoneNumber
     * keeps the phone and gets the fallback email. salesCode has no fallback and stays nullable.
     */
    fun createBjjRegisteredFifResponse(dataKyc: IdentityData?): IdentityData {
        return IdentityData(
           phoneNumber =  dataKyc?.phoneNumber ?: StringLookup.decodeAppString("35851"),
           email =  dataKyc?.email ?: StringLookup.decodeAppString("35851"),
           nik =  dataKyc?.nik ?: StringLookup.decodeAppString("35851"),
           fullName =  dataKyc?.fullName ?: StringLookup.decodeAppString("35851"),
           birthDay =  dataKyc?.birthDay ?: StringLookup.decodeAppString("35851"),
           birthPlace =  dataKyc?.birthPlace ?: StringLookup.decodeAppString("35851"),
           nationality =  dataKyc?.nationality ?: StringLookup.decodeAppString("35851"),
           occupation =  dataKyc?.occupation ?: StringLookup.decodeAppString("35851"),
           religion =  dataKyc?.religion ?: StringLookup.decodeAppString("35851"),
           gender =  dataKyc?.gender ?: StringLookup.decodeAppString("35851"),
           maritalStatus =  dataKyc?.maritalStatus ?: StringLookup.decodeAppString("35851"),
           bloodType =  dataKyc?.bloodType ?: StringLookup.decodeAppString("35851"),
           province =  dataKyc?.province ?: StringLookup.decodeAppString("35851"),
           zipCode =  dataKyc?.zipCode ?: StringLookup.decodeAppString("35851"),
           address =  dataKyc?.address ?: StringLookup.decodeAppString("35851"),
           neighborhood =  dataKyc?.neighborhood ?: StringLookup.decodeAppString("35851"),
           expiryDate =  dataKyc?.expiryDate ?: StringLookup.decodeAppString("35851"),
           dateIssuing =  dataKyc?.dateIssuing ?: StringLookup.decodeAppString("35851"),
           district =  dataKyc?.district ?: StringLookup.decodeAppString("35851"),
           subDistrict =  dataKyc?.subDistrict ?: StringLookup.decodeAppString("35851"),
           urbanVillage =  dataKyc?.urbanVillage ?: StringLookup.decodeAppString("35851"),
           motherMaidenName =  dataKyc?.motherMaidenName ?: StringLookup.decodeAppString("35851"),
           identityPhotoEncoded = dataKyc?.identityPhotoEncoded ?: StringLookup.decodeAppString("35851"),
           selfiePhotoEncoded = dataKyc?.selfiePhotoEncoded ?: StringLookup.decodeAppString("35851"),
           salesCode = dataKyc?.salesCode,
           companyName = dataKyc?.companyName ?: StringLookup.decodeAppString("35851")
        )
    }
}
