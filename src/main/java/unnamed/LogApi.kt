package unnamed

interface LogApi {
    /**
     * Each map entry is sent as a URL query parameter of the request.
     */
    @soc("v1/manage/logger")
    fun sendLogToApi(@QueryMap queryParams: Map<String, String>): u03
}
