package unnamed

import net.daum.android.cafe.model.RequestResult

/**
 * Both checks send grpcode, fldid and dataid; the comment check adds cmtdataid.
 */
interface ReportApi {
    @cy6("v1/report/article/availability")
    fun articleAvailable(@q3e("grpcode") grpcode: String?, @q3e("fldid") fldid: String?, @q3e("dataid") dataid: String?): m5g<RequestResult?>?

    @cy6("v1/report/comment/availability")
    fun commentAvailable(@q3e("grpcode") grpcode: String?, @q3e("fldid") fldid: String?, @q3e("dataid") dataid: String?, @q3e("cmtdataid") cmtDataId: String?): m5g<RequestResult?>?
}
