// Stand-in for the weather service (api.openweathermap.org/data/2.5/forecast/daily and /forecast):
// for q=<city_en>,IR of one of the app's cities it answers in OpenWeatherMap's shape with
// values computed from the city's coordinates and the present date; any other city gets 404.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

class WeatherHandler implements HttpHandler {
    static final File CITIES = new File("src/main/res/values/cities.xml");
    private static final String[][] SKIES = {{"01", "clear sky", "0"}, {"01", "clear sky", "5"},
            {"02", "few clouds", "20"}, {"03", "scattered clouds", "45"}, {"04", "broken clouds", "75"},
            {"10", "light rain", "90"}, {"09", "shower rain", "95"}, {"11", "thunderstorm", "100"}};

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Only q is read; appid and units are ignored. A request without a key still gets 200
        // here, while OpenWeatherMap answers 401. Temperatures come out on a Celsius scale even
        // where the real service would give Kelvin.
        String q = String.valueOf(exchange.getRequestURI().getQuery()).replaceAll(".*\\bq=([^&]*).*", "$1");
        double[] coord = q.endsWith(",IR") ? coordinates(q.substring(0, q.length() - 3)) : null;
        if (coord == null) {
            StandInServer.send(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}".getBytes("UTF-8"));
            return;
        }
        boolean daily = exchange.getRequestURI().getPath().endsWith("/daily");
        long now = System.currentTimeMillis() / 1000;
        // Here the list always has 7 daily or 40 three-hour entries, while the real service
        // shortens it to the request's cnt parameter. The entries also carry fewer fields than
        // real ones; pressure, for instance, is missing.
        StringBuilder body = new StringBuilder(String.format(Locale.ROOT,
                "{\"cod\":\"200\",\"city\":{\"name\":\"%s\",\"coord\":{\"lat\":%s,\"lon\":%s},\"country\":\"IR\"},\"cnt\":%d,\"list\":[",
                q.substring(0, q.length() - 3), coord[0], coord[1], daily ? 7 : 40));
        for (int i = 0; i < (daily ? 7 : 40); i++) {
            // days at 09:00 UTC (about noon in Iran), hours in 3-hour steps from the current one
            long dt = daily ? now - now % 86400 + i * 86400L + 32400 : now - now % 10800 + i * 10800L;
            String[] sky = sky(coord, dt);
            if (i > 0)
                body.append(',');
            if (daily)
                body.append(String.format(Locale.ROOT,
                        "{\"dt\":%d,\"temp\":{\"min\":%.1f,\"max\":%.1f},\"weather\":[{\"description\":\"%s\",\"icon\":\"%sd\"}]}",
                        dt, temperature(coord, dt) - 6, temperature(coord, dt) + 6, sky[1], sky[0]));
            else {
                double hourOfDay = (dt % 86400) / 3600.0 + coord[1] / 15;
                double temp = temperature(coord, dt) + 6 * Math.cos(2 * Math.PI * (hourOfDay - 15) / 24);
                double speed = Math.round(15 + 40 * Math.abs(Math.sin(dt / 10800 + coord[0]))) / 10.0;
                int clouds = Integer.parseInt(sky[2]);
                body.append(String.format(Locale.ROOT,
                        "{\"dt\":%d,\"main\":{\"temp\":%.1f,\"feels_like\":%.1f,\"humidity\":%d},\"weather\":[{\"description\":\"%s\",\"icon\":\"%s%s\"}],\"wind\":{\"speed\":%.1f},\"clouds\":{\"all\":%d}}",
                        dt, temp, temp - speed / 2, 20 + clouds / 2 + (int) (10 * Math.sin(coord[1])), sky[1], sky[0],
                        hourOfDay % 24 >= 6 && hourOfDay % 24 < 18 ? "d" : "n", speed, clouds));
            }
        }
        StandInServer.send(exchange, 200, body.append("]}").toString().getBytes("UTF-8"));
    }

    /**
     * The day's mean temperature at that latitude and season (warmest about 20 July), with a
     * swing from day to day.
     */
    private static double temperature(double[] coord, long dt) {
        long day = dt / 86400;
        double season = Math.cos(2 * Math.PI * (day - 11158) / 365.2425);
        return 29 - 1.2 * (coord[0] - 27) + (8 + 0.6 * (coord[0] - 25)) * season + 3 * Math.sin(day * 1.7 + coord[0] + coord[1]);
    }

    /**
     * The sky of the day (icon code, description, cloud cover), snow for rain in the cold.
     */
    private static String[] sky(double[] coord, long dt) {
        long day = dt / 86400;
        double hash = Math.abs(Math.sin(day * 12.9898 + coord[0] * 78.233 + coord[1]) * 43758.5453);
        String[] sky = SKIES[(int) (hash % SKIES.length)];
        if (Integer.parseInt(sky[2]) >= 90 && temperature(coord, dt) + 6 < 2)
            return new String[]{"13", "snow", sky[2]};
        return sky;
    }

    /**
     * Latitude and longitude of the city of that English name, or null.
     */
    private static double[] coordinates(String city) throws IOException {
        try {
            Element resources = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(CITIES).getDocumentElement();
            NodeList arrays = resources.getElementsByTagName("string-array");
            NodeList names = null, lats = null, lngs = null;
            for (int i = 0; i < arrays.getLength(); i++) {
                Element array = (Element) arrays.item(i);
                NodeList items = array.getElementsByTagName("item");
                if (array.getAttribute("name").equals("cities_en"))
                    names = items;
                else if (array.getAttribute("name").equals("cities_lat"))
                    lats = items;
                else if (array.getAttribute("name").equals("cities_lng"))
                    lngs = items;
            }
            for (int i = 0; i < names.getLength(); i++)
                if (names.item(i).getTextContent().equals(city))
                    return new double[]{Double.parseDouble(lats.item(i).getTextContent()),
                            Double.parseDouble(lngs.item(i).getTextContent())};
            return null;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
