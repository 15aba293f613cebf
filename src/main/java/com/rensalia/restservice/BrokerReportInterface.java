package com.rensalia.restservice;

import com.rensalia.DTO.MISBrokerDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the broker MIS report service (BrokerReportClient's host). The map holds
 * UserName, Password, SourceCode and Date, sent as the JSON body (not in the URL).
 */
public interface BrokerReportInterface {

    @Headers("Content-Type: application/json")
    @POST("Portal_Inter_LIVE/Prtl_Inter_Rep.svc/PRTL_Intermediary_Details")
    Call<MISBrokerDTO> getBrokerageReport(@Body Map<String, String> fields);
}
