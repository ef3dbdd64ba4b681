/*
 * Declares three Retrofit POST calls, each returning a Call that yields a DataResponse wrapper:
 * risk configuration, a block-log result, and feed push parameters.
 */
package com.brivatec.gremorelib.respository.api;

import com.brivatec.gremorelib.feedevent.FeedAsConfig;
import com.brivatec.gremorelib.risk.bean.AdjustBean;
import com.brivatec.gremorelib.risk.bean.DataResponse;
import com.brivatec.gremorelib.risk.bean.RiskInfoConfig;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RiskConfigApi {

    /**
     * Each map entry becomes a URL query parameter, and the request body is sent unchanged.
     */
    @POST("/images/api/config/ad_blocks")
    Call<DataResponse<RiskInfoConfig>> getRiskConfig(@QueryMap Map<String, String> data, @Body RequestBody requestBody);

    @POST("/images/api/blockLog")
    Call<DataResponse<AdjustBean>> getAdjustResult(@QueryMap Map<String, String> data, @Body RequestBody requestBody);

    /**
     * Sends no request body, only the query parameters.
     */
    @POST("/images/api/config/getSdkPushParm")
    Call<DataResponse<FeedAsConfig>> getSdkPushParam(@QueryMap Map<String, String> data);

}
