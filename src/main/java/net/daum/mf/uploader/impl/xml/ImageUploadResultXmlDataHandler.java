/*
 * Maps a result element to ImageUploadResult, copying the text of its response_code child into the
 * responseCode property; nothing else in the reply is mapped.
 */
package net.daum.mf.uploader.impl.xml;

import net.daum.mf.common.data.xml.XmlMappingNode;

/**
 * xml sample)</br>
 * 
 * <pre>
 * &lt;result&gt;
 *  &lt;response_code&gt;"text"&lt;/response_code&gt;
 * &lt;/result&gt;
 * </pre>
 */
public class ImageUploadResultXmlDataHandler extends XmlDataHandler {

    @Override
    public XmlMappingNode buildXmlMappingNode() {
        XmlMappingNode rootNode = new XmlMappingNode("root", "result", ImageUploadResult.class);
        rootNode.setElementProperty("responseCode", "response_code");
        return rootNode;
    }

}
