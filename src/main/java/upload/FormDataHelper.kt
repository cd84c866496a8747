package upload

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Builds the multipart file part a form uploads. */
object FormDataHelper {
    fun createPart(name: String, filename: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
