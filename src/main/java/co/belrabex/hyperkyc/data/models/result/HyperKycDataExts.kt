package co.belrabex.hyperkyc.data.models.result

/** true once any module has stored a result */
fun HyperKycData.isNotEmpty(): Boolean =
    countryResult != null || docResultList.isNotEmpty() || faceResult != null ||
        apiResultList.isNotEmpty() || formResultList.isNotEmpty() ||
        webviewResultList.isNotEmpty() || barcodeResultList.isNotEmpty()
