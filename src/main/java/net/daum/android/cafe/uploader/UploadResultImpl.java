/*
 * Wraps an upload's URL and its raw XML response, exposing the uploaded file's name and size. Both
 * are parsed together on the first call to fileName() or fileSize(), and never again after that.
 * Parsing tries the uploader library's XML parser first and falls back to an XPath query.
 */
package net.daum.android.cafe.uploader;

import android.util.Pair;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import net.daum.mf.uploader.impl.xml.UploadResponseProperty;
import net.daum.mf.uploader.impl.xml.XmlDataHandler;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

class UploadResultImpl implements UploadResult {

    private final String url;
    private final String responseXml;

    /**
     * Set after the first parse attempt even when both parsers fail. In that case fileName and
     * fileSize stay null and no reparse is tried.
     */
    private boolean populated;
    private String fileName;
    private Long fileSize;

    public UploadResultImpl(String url, String responseXml) {
        this.url = url;
        this.responseXml = responseXml;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String fileName() {
        populateFieldsIfNeeded();
        return fileName;
    }

    @Override
    public long fileSize() {
        populateFieldsIfNeeded();
        return fileSize;
    }

    private void populateFieldsIfNeeded() {
        if (!populated) {
            Pair<String, Long> fileNamePair = parseNameAndSize(responseXml);
            if (fileNamePair != null) {
                this.fileName = fileNamePair.first;
                this.fileSize = fileNamePair.second;
            }
            this.populated = true;
        }
    }

    // Falls back to XPath parsing when the uploader library's parser fails.
    private static Pair<String, Long> parseNameAndSize(String responseXml) {
        try {
            return parseNameAndSizeWithDaumUploader(responseXml);
        } catch (Exception e) {
            // Any exception, including a missing or non-numeric filesize, sends control to the
            // XPath fallback.
            e.printStackTrace();
        }

        try {
            return parseNameAndSizeWithXPath(responseXml);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static Pair<String, Long> parseNameAndSizeWithDaumUploader(String responseXml) {
        // The value is passed as-is to XmlDataHandler.parseString as its level limit.
        final int parseMaxLevel = 2;
        net.daum.mf.uploader.impl.xml.UploadResult uploadResult
                = (net.daum.mf.uploader.impl.xml.UploadResult) XmlDataHandler.parseString(responseXml, parseMaxLevel);

        String fileName = null, fileSize = null;

        ArrayList<UploadResponseProperty> propertyList =
                uploadResult.getItem().getFileInfo().getFileInfo();
        // Stops once both "realname" and "filesize" have been seen; properties with other names
        // are skipped.
        for (UploadResponseProperty property : propertyList){
            if (fileName != null && fileSize != null){
                break;
            }
            final String propertyName = property.getName();
            if ("realname".equals(propertyName)) {
                fileName = property.getValue();
            } else if ("filesize".equals(propertyName)) {
                fileSize = property.getValue();
            }
        }

        // A missing filesize leaves fileSize null, and Long.parseLong then throws, which triggers
        // the XPath fallback.
        return new Pair<String, Long>(fileName, Long.parseLong(fileSize));
    }

    private static Pair<String, Long> parseNameAndSizeWithXPath(String responseXml)
            throws XPathExpressionException {
        String fileName, fileSize;
        StringReader sr = new StringReader(responseXml);
        InputSource is = new InputSource(sr);
        try {
            XPath xPath = XPathFactory.newInstance().newXPath();
            // The path is relative to the document, so the root element must be "result" for
            // fileinfo to be found.
            Node fileInfoNode = (Node) xPath.evaluate("result/item/fileinfo", is, XPathConstants.NODE);
            fileName = xPath.evaluate("property[@name=\"realname\"]", fileInfoNode);
            // When a property is missing, the string evaluation returns an empty string, and
            // Long.parseLong("") below then throws NumberFormatException.
            fileSize = xPath.evaluate("property[@name=\"filesize\"]", fileInfoNode);
        } finally {
            try {
                // The reader is closed whether or not evaluation throws, and a close failure is
                // only printed.
                sr.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new Pair<String, Long>(fileName, Long.parseLong(fileSize));
    }
}
