/*
 * Declares one Retrofit suspend call that POSTs a segmentation request as the body and returns the
 * segment lists; the leading slash resolves the path against the base URL's host root.
 */
package com.welredor.android.classificationmodels.api

import com.welredor.android.classificationmodels.api.model.ClmSegmentationRequest
import com.welredor.android.classificationmodels.api.model.ClmSegmentationResponse

import retrofit2.http.Body
import retrofit2.http.POST

internal interface ClmSegmentationApi {

    @POST("/clm/v1/segment")
    suspend fun getClassificationModelSegments(@Body clmSegmentationRequest: ClmSegmentationRequest): ClmSegmentationResponse
}
