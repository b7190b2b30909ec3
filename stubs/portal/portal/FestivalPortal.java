// Stand-in for the festival portal, the app's server, which can't be reached from here. A small HTTP server on
// this machine's loopback that answers the calls the app makes from data.json beside it, and serves the pictures
// in images/. Tests start it and send the app's https:// requests to it.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FestivalPortal {
    private static final Path DIR = Paths.get("stubs", "portal");
    private final JSONObject data;
    private final HttpServer server;

    public FestivalPortal() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = null;
        try {
            if (path.startsWith("/MobileApp/Image/") || path.startsWith("/Image/") || path.startsWith("/MobileApp/api/Video/")) {
                Path file = DIR.resolve("images").resolve(Paths.get(path).getFileName().toString());
                if (Files.isRegularFile(file)) body = Files.readAllBytes(file);
            } else {
                JSONArray answer = answer(path.replaceFirst("^/MobileApp/api/", ""), query);
                if (answer != null) body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private JSONArray answer(String call, Map<String, String> query) throws JSONException {
        switch (call) {
            case "AllPond.php":
                return nearest(data.getJSONArray("ghats"), query);
            case "Helpline.php":
                return nearest(data.getJSONArray("helplines"), query);
            case "Facility.php": {
                Set<String> categories = new LinkedHashSet<>();
                JSONArray helplines = data.getJSONArray("helplines");
                for (int i = 0; i < helplines.length(); i++) categories.add(helplines.getJSONObject(i).getString("ntype"));
                JSONArray answer = new JSONArray();
                for (String category : categories) {
                    answer.put(new JSONObject().put("fname", category).put("description", "Helpline").put("address", ""));
                }
                return answer;
            }
            case "AllSector.php":
                return data.getJSONArray("sectors");
            case "AllVideo.php":
                return data.getJSONArray("videos");
            case "AllImage.php":
                return data.getJSONArray("images");
            case "Slider.php":
                return data.getJSONArray("slider");
            default:
                return null;
        }
    }

    // The records of the asked ntype, each with its great-circle distance in km from mLat/mLong, nearest first;
    // those without coordinates come last with no distance.
    private static JSONArray nearest(JSONArray records, Map<String, String> query) throws JSONException {
        double lat = Double.parseDouble(query.getOrDefault("mLat", "0"));
        double lon = Double.parseDouble(query.getOrDefault("mLong", "0"));
        List<JSONObject> found = new ArrayList<>();
        Map<JSONObject, Double> distances = new HashMap<>();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = new JSONObject(records.getJSONObject(i).toString());
            if (!record.getString("ntype").equals(query.get("ntype"))) continue;
            boolean placed = !record.getString("lat").equals("0");
            double km = placed ? kilometres(lat, lon, record.getDouble("lat"), record.getDouble("lon")) : Double.MAX_VALUE;
            record.put("activestatus", placed ? String.format(Locale.ROOT, "%.2f", km) : "-");
            distances.put(record, km);
            found.add(record);
        }
        found.sort((a, b) -> Double.compare(distances.get(a), distances.get(b)));
        return new JSONArray(found);
    }

    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }
}
