package com.solviren.host.server;

import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;
import MConch.SoftUpdateInfo;
import MConch.TipsInfo;
import QQPIM.CommElementInfo;
import QQPIM.CommList;
import QQPIM.ProductVersion;

import com.lanlalin.module.network.shark.SharkConstants;
import com.qq.jce.wup.UniPacket;
import com.qq.taf.jce.JceOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import common.RequestPackage;
import common.ResponsePackage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Stands in for the vendor's cloud server, which these machines can't reach: a JDK HttpServer on
 * 127.0.0.1 that the app reaches through ServerSetting (string server_url, or the system property
 * "solviren.server").
 * <ul>
 * <li>GET /files/&lt;name&gt; serves dataDir/name.</li>
 * <li>POST /shark takes the shark channel's UniPacket (command id as function name, request struct
 * under "req") and answers a UniPacket with "ret" 0 and, for a conch pull, the SCPullConchs built
 * from dataDir/shark.properties under "resp".</li>
 * <li>POST /analytics/upload takes the report UniPacket (RequestPackage under "detail") and answers
 * a UniPacket whose ResponsePackage "detail" has result 0 when the request held one, else 1.</li>
 * <li>Every POST body is kept by path (received); other paths (/crash, /report, ...) answer 200.</li>
 * </ul>
 * Start it by hand with: java -cp target/classes com.solviren.host.server.LocalServer [port] [dataDir]
 */
public final class LocalServer {

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, List<byte[]>> received = new HashMap<String, List<byte[]>>();

    private LocalServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException e) {
                    reply(exchange, 500, new byte[0]);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) serving the data in dataDir. */
    public static LocalServer start(int port, File dataDir) throws IOException {
        return new LocalServer(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The bodies of the POSTs received on this path, oldest first. */
    public synchronized List<byte[]> received(String path) {
        List<byte[]> bodies = received.get(path);
        return bodies == null ? Collections.<byte[]>emptyList() : new ArrayList<byte[]>(bodies);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            File file = path.startsWith("/files/") ? new File(dataDir, path.substring(7)) : null;
            if (file == null || path.contains("..") || !file.isFile()) {
                reply(exchange, 404, new byte[0]);
                return;
            }
            byte[] bytes = Files.readAllBytes(file.toPath());
            reply(exchange, 200, bytes);
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        synchronized (this) {
            List<byte[]> bodies = received.get(path);
            if (bodies == null) {
                received.put(path, bodies = new ArrayList<byte[]>());
            }
            bodies.add(body);
        }
        byte[] answer = new byte[0];
        if ("/shark".equals(path)) {
            answer = answerShark(body);
        } else if ("/analytics/upload".equals(path)) {
            answer = answerUpload(body);
        }
        reply(exchange, 200, answer);
    }

    private static UniPacket answerTo(UniPacket request) {
        UniPacket answer = new UniPacket();
        answer.setRequestId(request.getRequestId());
        answer.setServantName(request.getServantName());
        answer.setFuncName(request.getFuncName());
        return answer;
    }

    /** Takes a report when its packet carries a RequestPackage with data; no command comes back. */
    private static byte[] answerUpload(byte[] body) {
        UniPacket request = new UniPacket();
        request.decode(body);
        Object detail = request.get("detail");
        ResponsePackage response = new ResponsePackage();
        response.result = detail instanceof RequestPackage && ((RequestPackage) detail).sBuffer != null ? 0 : 1;
        UniPacket answer = answerTo(request);
        answer.put("detail", response);
        return answer.encode();
    }

    private byte[] answerShark(byte[] body) throws IOException {
        UniPacket request = new UniPacket();
        request.decode(body);
        UniPacket answer = answerTo(request);
        answer.put("ret", 0);
        if (Integer.parseInt(request.getFuncName()) == SharkConstants.CMD_PULL_CONCHS) {
            answer.put("resp", pullConchs(loadData()));
        }
        return answer.encode();
    }

    private Properties loadData() throws IOException {
        Properties data = new Properties();
        File file = new File(dataDir, "shark.properties");
        if (file.isFile()) {
            InputStreamReader in = new InputStreamReader(new FileInputStream(file), "UTF-8");
            try {
                data.load(in);
            } finally {
                in.close();
            }
        }
        return data;
    }

    /** The update, the splash, each cloud list and each cloud switch of the data file, one conch task each. */
    private SCPullConchs pullConchs(Properties data) throws IOException {
        SCPullConchs pull = new SCPullConchs();
        if (data.getProperty("update.file") != null) {
            File apk = new File(dataDir, data.getProperty("update.file"));
            SoftUpdateInfo info = new SoftUpdateInfo();
            info.url = fileUrl(apk.getName());
            info.newBuildno = number(data, "update.buildno");
            String[] version = data.getProperty("update.version", "0.0.0").split("\\.");
            info.newVersion = new ProductVersion();
            info.newVersion.pversion = Integer.parseInt(version[0]);
            info.newVersion.cversion = Integer.parseInt(version[1]);
            info.newVersion.hotfix = Integer.parseInt(version[2]);
            info.newPkgSize = (int) ((apk.length() + 1023) / 1024);
            info.newFeature = data.getProperty("update.feature", "");
            info.noticeInterval = number(data, "update.noticeInterval");
            Conch conch = conch(data, "update", SharkConstants.CONCH_SOFT_UPDATE, bytes(info));
            conch.tips = new TipsInfo();
            conch.tips.type = number(data, "update.tipsType");
            conch.tips.title = data.getProperty("update.title", "");
            conch.tips.msg = data.getProperty("update.message", "");
            pull.conchTaskList.add(task(data, "update", conch));
        }
        if (data.getProperty("splash.picture") != null) {
            JceOutputStream os = new JceOutputStream();
            os.write(fileUrl(data.getProperty("splash.picture")), 0);
            os.write(data.getProperty("splash.jump", ""), 1);
            os.write(number(data, "splash.duration"), 2);
            os.write(number(data, "splash.interval"), 3);
            os.write(Long.parseLong(data.getProperty("splash.begin", "0")), 4);
            os.write(Long.parseLong(data.getProperty("splash.end", "0")), 5);
            os.write(number(data, "splash.language"), 6);
            Conch conch = conch(data, "splash", SharkConstants.CONCH_SPLASH, os.toByteArray());
            pull.conchTaskList.add(task(data, "splash", conch));
        }
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("cloudlist.") && key.endsWith(".rows")) {
                String list = key.substring(0, key.length() - 5);
                CommList commList = new CommList();
                commList.vctCommList = new ArrayList<CommElementInfo>();
                String separator = data.getProperty(list + ".separator", ";");
                for (String row : data.getProperty(key).split(Pattern.quote(separator))) {
                    String[] cells = (row + "||||").split("\\|", -1);
                    CommElementInfo element = new CommElementInfo();
                    element.data1 = cells[0].trim();
                    element.data2 = cells[1].trim();
                    element.data3 = cells[2].trim();
                    element.data4 = cells[3].trim();
                    commList.vctCommList.add(element);
                }
                JceOutputStream os = new JceOutputStream();
                os.write(Integer.parseInt(list.substring(10)), 0);
                os.write(commList, 1);
                pull.conchTaskList.add(task(data, list, conch(data, list, SharkConstants.CONCH_CLOUD_LIST, os.toByteArray())));
            } else if (key.startsWith("cloudswitch.") && key.endsWith(".value")) {
                String rule = key.substring(0, key.length() - 6);
                JceOutputStream os = new JceOutputStream();
                os.write(Integer.parseInt(rule.substring(12)), 0);
                os.write(number(data, key) != 0, 1);
                pull.conchTaskList.add(task(data, rule, conch(data, rule, SharkConstants.CONCH_CLOUD_SWITCH, os.toByteArray())));
            }
        }
        return pull;
    }

    private static Conch conch(Properties data, String entry, int cmdId, byte[] params) {
        Conch conch = new Conch();
        conch.cmdId = cmdId;
        conch.conchSeqno = number(data, entry + ".seqno");
        conch.params = params;
        return conch;
    }

    private static ConchTask task(Properties data, String entry, Conch conch) {
        ConchTask task = new ConchTask();
        task.taskId = Long.parseLong(data.getProperty(entry + ".task", "0"));
        task.taskSeqno = conch.conchSeqno;
        task.conchList = new ArrayList<Conch>();
        task.conchList.add(conch);
        return task;
    }

    private String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    private static int number(Properties data, String key) {
        return Integer.parseInt(data.getProperty(key, "0").trim());
    }

    private static byte[] bytes(SoftUpdateInfo info) {
        JceOutputStream os = new JceOutputStream();
        info.writeTo(os);
        return os.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** Runs the server until the process ends: [port, default 8717] [data folder, default stubs/server]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8717;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server");
        LocalServer server = start(port, dir);
        System.out.println("LocalServer on http://127.0.0.1:" + server.port() + " serving " + dir.getAbsolutePath());
    }
}
