package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData

/** Stores the face step's result (the face result is the one kept per workflow) */
internal fun HyperKycData.setFaceResult(faceResult: HyperKycData.FaceResult) {
    this.faceResult = faceResult
}
