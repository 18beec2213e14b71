/*
 * Checks JsonDataMapper, which builds objects from JSON by following a tree of JsonMappingNode.
 * Each node names a target class and a path, and setNodeValue maps a JSON key onto a property. The
 * mapper fetches from a URL or parses a string, returns null for broken JSON, and skips keys that
 * have no mapping. With sub-nodes, it maps every array element into a list and then goes on with
 * the keys that follow the array.
 */
package net.daum.mf.common.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonDataMapperTest {

    /**
     * Bean that the mapper fills through its setters; note that the boolean getter is getOpen, not
     * isOpen.
     */
    public static class Article {
        private String title;
        private int count;
        private boolean open;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    private static JsonDataMapper articleMapper() {
        // Root node that maps the three top-level keys of the document onto Article.
        JsonMappingNode root = new JsonMappingNode("root", "NAME$ROOT", Article.class);
        root.setNodeValue("title", "title");
        root.setNodeValue("count", "count");
        root.setNodeValue("open", "open");
        return new JsonDataMapper(root);
    }

    @Test
    public void fetchesAndMapsAJsonDocument() throws Exception {
        // A local HTTP server on a free loopback port serves the document, so parseWithUrl makes a
        // real fetch without leaving the machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/article", exchange -> {
            // UTF-8 body with a non-ASCII title and an unmapped nested "skip" object, which the
            // mapper must pass over.
            byte[] body = "{\"title\":\"카페\",\"count\":3,\"open\":true,\"skip\":{\"x\":1}}".getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count, not the character count, because the title
            // encodes to more bytes than it has characters.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/article";
            Article article = (Article) articleMapper().parseWithUrl(url);

            assertEquals("카페", article.getTitle());
            assertEquals(3, article.getCount());
            assertEquals(true, article.getOpen());
        } finally {
            // Stops the server at once, even when parsing failed.
            server.stop(0);
        }
    }

    @Test
    public void givesNullForBrokenJson() {
        // The document ends right after a key, and the mapper returns null instead of throwing.
        assertNull(articleMapper().parseString("{\"title\":", false));
    }

    @Test
    public void mapsEveryElementOfAnArrayAndTheKeysAfterItByPath() {
        // Paths name the nesting: "{" is the root object, "{items[" the items array, and
        // "{items[items{" each object inside that array.
        JsonMappingNode root = new JsonMappingNode("root", "{", HashMap.class);
        root.setNodeValue("title", "title");
        JsonMappingNode items = new JsonMappingNode("items", "{items[", ArrayList.class);
        root.addSubNode(items);
        // This node sits under the array node, so each array element becomes its own HashMap in
        // the items list.
        JsonMappingNode item = new JsonMappingNode("NAME$ARRAY", "{items[items{", HashMap.class);
        item.setNodeValue("id", "id");
        items.addSubNode(item);

        Map<?, ?> board = (Map<?, ?>) new JsonDataMapper(root)
                .parseString("{\"items\":[{\"id\":\"1\"},{\"id\":\"2\"}],\"title\":\"t\"}", true);

        // Each element is a separate map holding id as a string.
        assertEquals("[{id=1}, {id=2}]", board.get("items").toString());
        assertEquals("t", board.get("title"));
    }
}
