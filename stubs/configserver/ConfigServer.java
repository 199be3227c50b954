/** 替身：代替应用的配置服务（api/queryConfigByKey），返回 data 目录下 {key}.json 的内容。只用 JDK 的类，可直接 `java stubs/configserver/ConfigServer.java [端口] [数据目录]` 启动。 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/configserver/data");
        start(port, dataDir);
        System.out.println("配置服务已启动：http://127.0.0.1:" + port + "/ ，数据目录 " + dataDir.getAbsolutePath());
    }

    /** 在本机 port 端口启动；port 为 0 时用任一空闲端口 */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> answer(exchange, dataDir));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File dataDir) throws IOException {
        File file = new File(dataDir, key(exchange.getRequestURI().getRawQuery()) + ".json");
        if (file.isFile()) {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    /** 查询串中的 key；不是简单名字（含路径分隔符等）时当作没有 */
    private static String key(String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("key=")) {
                String key = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                return key.matches("[\\w.-]+") ? key : "";
            }
        }
        return "";
    }
}
