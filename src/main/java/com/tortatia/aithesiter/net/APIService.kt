/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, and each returns an ApiResponse
 * envelope whose code, message and data are read through BaseResponse. Form-encoded calls send a
 * single field or a map of fields, while multipart calls add files as MultipartBody.Part lists.
 * Several POST calls put their map in the URL query string instead of a request body. Instances
 * come from BaseNetworkApi.getApi, which supplies the base URL that these relative paths resolve
 * against.
 */
package com.tortatia.aithesiter.net

import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.BaseResult
import com.tortatia.aithesiter.entity.ConfigBean
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.FileLibraryEntity
import com.tortatia.aithesiter.entity.HomeEntity
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.entity.LoginResponseCodeBean
import com.tortatia.aithesiter.entity.PayBackBean
import com.tortatia.aithesiter.entity.UserInfoBean
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import java.util.HashMap
import java.util.Objects

// Retrofit reads the maps' value types, which Kotlin would otherwise write as wildcards.
@JvmSuppressWildcards
interface APIService {


    @FormUrlEncoded
    @POST("api/send/code")
    suspend fun getPhoneCode(@Field("phone") phone: String): ApiResponse<LoginResponseCodeBean>

    /**
     * Each map entry becomes one form field, so the caller decides the full set of login fields.
     */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun goLogin(@FieldMap params: Map<String, String?>): ApiResponse<LoginResponBean>

    @GET("api/userinfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>


    @GET("api/loginout")
    suspend fun loginOut(): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/pay/member")
    suspend fun payMember(@FieldMap params: Map<String, String>):ApiResponse<PayBackBean>

    @GET("api/config")
    suspend fun getAllConfig(): ApiResponse<ConfigBean>

    /**
     * Both article overloads post to the same path: this one sends the map as url-encoded fields,
     * and the multipart one below sends it as parts alongside files, so callers pick by whether
     * files are attached.
     */
    @FormUrlEncoded
    @POST("api/article")
    suspend fun article(@FieldMap body: Map<String, Any?>): ApiResponse<AIResponseEntity>

    @Multipart
    @POST("api/article")
    suspend fun article(@PartMap body: Map<String, Any?>, @Part file: List<MultipartBody.Part>): ApiResponse<AIResponseEntity>


    @FormUrlEncoded
    @POST("api/chat")
    suspend fun thesisContinueWrite(@FieldMap body: Map<String, Any?>): ApiResponse<AIResponseEntity>


    @FormUrlEncoded
    @POST("api/deepseek/v3")
    suspend fun textCheck(@FieldMap body: Map<String, Any?>): ApiResponse<AIResponseEntity>


    @FormUrlEncoded
    @POST("api/articleresponse")
    suspend fun articleResponse(@FieldMap body: Map<String, Any?>): ApiResponse<AIResponseEntity>

    @FormUrlEncoded
    @POST("api/chatresponse")
    suspend fun chatResponse(@FieldMap body: Map<String, String>): ApiResponse<AIResponseEntity>

    /**
     * The payload is a BaseResult nested inside ApiResponse, so callers unwrap two envelopes to
     * reach HomeEntity.
     */
    @GET("api/tools")
    suspend fun getHomeData(): ApiResponse<BaseResult<HomeEntity>>

    /**
     * With QueryMap, every entry of the map goes into the URL query string and not into the POST
     * body; the following article and outline calls work the same way.
     */
    @POST("api/article/list")
    suspend fun getFileLibraryData(@QueryMap body: Map<String, String>): ApiResponse<FileLibraryEntity>


    @POST("api/article/detail")
    suspend fun fileLibraryDetail(@QueryMap body: Map<String, String>): ApiResponse<DataBean>


    @POST("api/article/update")
    suspend fun modifyOutline(@QueryMap body: Map<String, Any?>): ApiResponse<Int>


    @POST("api/outline/update")
    suspend fun deleteOutline(@QueryMap body: Map<String, String>): ApiResponse<Int>

    @POST("api/article/delete")
    suspend fun deleteFileLibraryData(@QueryMap body: Map<String, String>): ApiResponse<Int>



    /**
     * The content and contact_information values go as named text parts next to the file parts,
     * and an empty file list sends only those two parts.
     */
    @Multipart
    @POST("api/complaint")
    suspend fun report(
        @Part("content") content: String,
        @Part("contact_information") contact_information: String,
        @Part file: List<MultipartBody.Part>
    ): ApiResponse<String>



    /**
     * Unlike the other form calls, this one takes a concrete HashMap, so callers must pass that
     * type rather than any Map.
     */
    @FormUrlEncoded
    @POST("api/advert/callback")
    suspend fun appTuiGuangRegister(@FieldMap map: HashMap<String, Any>): ApiResponse<Objects>


}
