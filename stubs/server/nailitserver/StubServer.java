/*
 * Stand-in for the NailIt server, for tests and local runs only: not the salon's server nor its code,
 * written from the app's side, from the requests its code sends and the answers it reads. It answers
 * the app's JSON API, its web pages and images on 127.0.0.1, from in-memory state seeded by
 * seed.json. RegisterMobile prints the OTP to this log in place of an SMS gateway; the payment
 * page (Knet.aspx) stands in for the card gateway and answers unpaid unless the test has called
 * payNextOrder().
 */
package nailitserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public class StubServer {
    private static final String TOKEN = "X-NailItMobile-SecurityToken";
    private static final int PAGE_SIZE = 10;
    private static final ZoneId KUWAIT = ZoneId.of("Asia/Kuwait");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.US);
    /** One grey pixel: the answer to every image path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    private final JsonObject state;
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private HttpServer http;
    private boolean payNext;

    /** A failure the app shows: Status "1" with this Message. */
    private static final class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject defaults = state.getAsJsonObject("ItemDefaults");
        for (JsonObject it : list("Items")) {
            for (String key : defaults.keySet()) if (!it.has(key)) it.add(key, defaults.get(key).deepCopy());
            if (!it.has("Special_Price")) it.add("Special_Price", it.get("Primary_Price"));
            if (!it.has("Item_Desc")) it.add("Item_Desc", it.get("Item_Desc_E"));
        }
    }

    public int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The code last sent to that mobile (with or without the country code), or null. */
    public synchronized String otp(String mobile) {
        JsonObject otps = state.getAsJsonObject("Otps");
        for (String m : otps.keySet()) if (m.equals(mobile) || m.endsWith(mobile)) return otps.get(m).getAsString();
        return null;
    }

    /** The next visit of the payment page pays its order; without this call every payment fails. */
    public synchronized void payNextOrder() { payNext = true; }

    /** The live in-memory state. */
    public JsonObject state() { return state; }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("NailIt server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.contains(".")) {
                page(ex, path);
                return;
            }
            String[] p = path.split("/", -1);
            JsonObject out;
            try {
                String key = ex.getRequestHeaders().getFirst(TOKEN);
                if (key == null || key.isEmpty()) throw new Fail("Missing " + TOKEN + " header");
                byte[] raw = ex.getRequestBody().readAllBytes();
                JsonObject body = raw.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                out = api(p, body, device(key));
                out.addProperty("Status", "0");
                if (!out.has("Message")) out.addProperty("Message", "Success");
            } catch (RuntimeException e) {
                if (!(e instanceof Fail)) e.printStackTrace();
                out = new JsonObject();
                out.addProperty("Status", "1");
                out.addProperty("Message", e instanceof Fail ? e.getMessage() : "Server error: " + e);
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + out.get("Status").getAsString()
                + ("0".equals(out.get("Status").getAsString()) ? "" : " " + out.get("Message").getAsString()));
            send(ex, 200, "application/json; charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Web pages (payment, its receipt and error pages, contact, rewards) and images. */
    private void page(HttpExchange ex, String path) throws IOException {
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
        String orderId = query.replaceAll(".*orderId=([0-9]*).*", "$1");
        JsonObject order = query.contains("orderId=") ? find("Orders", "OrderId", orderId) : null;
        String html = null;
        // No card form is shown: the visit itself decides the result, and the answer is an
        // immediate redirect to the receipt or error page.
        if (path.equalsIgnoreCase("Knet.aspx")) {
            boolean paid = order != null && pay(order);
            log("payment page, order " + orderId + ": " + (paid ? "CAPTURED" : "NOT CAPTURED"));
            ex.getResponseHeaders().set("Location", baseUrl() + (paid ? "Receipt.aspx?orderId=" + orderId + "&result=CAPTURED"
                : "Error.aspx?orderId=" + orderId + "&result=NOT-CAPTURED"));
            send(ex, 302, "text/html", new byte[0]);
            return;
        } else if (path.equalsIgnoreCase("Receipt.aspx") || path.equalsIgnoreCase("Error.aspx")) {
            // A minimal page stands for the gateway's receipt or error page: a heading and the
            // order number, plus the net amount when the order is found.
            html = "<html><body><h2>" + (path.startsWith("R") ? "Payment captured" : "Payment not captured") + "</h2><p>Order "
                + orderId + (order == null ? "" : ", " + money(d(order, "Net_Amount")) + " KD") + "</p></body></html>";
        } else if (state.getAsJsonObject("Pages").has(path)) {
            html = state.getAsJsonObject("Pages").get(path).getAsString();
        }
        if (html != null) send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "image/png", PNG);
    }

    private static void log(String s) { System.out.println("[nailit server stand-in] " + s); }

    // ---------------------------------------------------------------- API

    private JsonObject api(String[] p, JsonObject b, JsonObject dev) {
        JsonObject out = new JsonObject();
        JsonObject me = dev.has("UserId") ? find("Users", "UserId", str(dev, "UserId")) : null;
        String a1 = p.length > 1 ? p[1] : "", a2 = p.length > 2 ? p[2] : "";
        switch (p[0]) {
            case "RegisterDevice": {
                if (str(b, "ClientKey").isEmpty()) throw new Fail("ClientKey is required");
                JsonObject d = device(str(b, "ClientKey"));
                for (String k : new String[] {"DeviceType", "UniqueDeviceId", "NotificationToken", "Preferred_Language"})
                    d.addProperty(k, str(b, k));
                break;
            }
            case "GetHomePage":
                out.addProperty("Notification_Count", me == null ? 0 : notifications(str(me, "UserId"), true).size());
                out.addProperty("Image_URL", me == null ? "" : str(me, "ImageUrl"));
                out.add("ServiceGroups", groups(2, 0));
                out.add("ProductGroups", groups(1, 0));
                out.add("Brands", state.get("Brands"));
                out.add("Specialists", state.get("Specialists"));
                out.add("HomeServices", groups(0, -1));
                out.add("Channels", state.get("Channels"));
                break;
            case "GetItems":
            case "GetBundleItems": {
                List<JsonObject> hits = new ArrayList<>();
                String like = str(b, "Like").toLowerCase(Locale.ROOT);
                for (JsonObject it : list(p[0].equals("GetItems") ? "Items" : "Bundles")) {
                    if (b.has("Item_Ids") && b.get("Item_Ids").isJsonArray()) {
                        if (!has(b.getAsJsonArray("Item_Ids"), i(it, "Id"))) continue;
                    } else if (i(b, "Item_Type_Id") != 0 && i(it, "Item_Type_Id") != i(b, "Item_Type_Id")
                        || i(b, "Group_Id") != 0 && i(it, "Sub_Group_Id") != i(b, "Group_Id") && i(it, "Parent_Group_Id") != i(b, "Group_Id")
                        || i(b, "Brand_Id") != 0 && i(it, "Brand_Id") != i(b, "Brand_Id")
                        || i(b, "Location_Ids") != 0 && !has(it.getAsJsonArray("Location_Ids"), i(b, "Location_Ids"))
                        || bool(b, "Is_Home_Service") && !bool(it, "Is_Home_Service")
                        || !str(it, "Name").toLowerCase(Locale.ROOT).contains(like)) continue;
                    hits.add(it);
                }
                int page = i(b, "Page_No");
                JsonArray items = new JsonArray();
                for (int n = 0; n < hits.size(); n++)
                    if (page <= 0 || n >= (page - 1) * PAGE_SIZE && n < page * PAGE_SIZE) items.add(item(hits.get(n), me));
                out.add("Items", items);
                out.addProperty("Total_Items", hits.size());
                break;
            }
            case "GetHomeServiceGroups": out.add("Groups", groups(0, -1)); break;
            case "GetGroups": out.add("Groups", groups(Integer.parseInt(a2), a2.equals("3") ? -1 : 0)); break;
            case "GetSubGroups": out.add("Groups", groups(-1, Integer.parseInt(a2))); break;
            case "GetBrands": out.add("Groups", state.get("Brands")); break;
            case "GetBundleDetail": {
                JsonObject bundle = need("Bundles", "Id", a1, "Bundle not found");
                JsonArray items = new JsonArray();
                for (JsonElement id : bundle.getAsJsonArray("Item_Ids")) items.add(item(find("Items", "Id", id.getAsString()), me));
                out.add("Image_URL", bundle.get("Image_URL"));
                out.add("Price", bundle.get("Price"));
                out.add("Items", items);
                break;
            }
            case "GetStaffDetail": {
                JsonObject s = need("Specialists", "Id", a1, "Specialist not found");
                out.add("Staff_Id", s.get("Id"));
                out.add("Staff_Name", s.get("Name"));
                out.add("Staff_Desc", s.get("Staff_Desc"));
                out.add("Image_URL", s.get("Image_URL"));
                break;
            }
            case "GetItemDetail":
                out = item(need("Items", "Id", a1, "Item not found"), p.length > 3 ? find("Users", "UserId", a2) : me);
                break;

            case "RegisterMobile": {
                String mobile = str(b, "Mobile");
                if (mobile.replaceAll("[^0-9]", "").length() < 8) throw new Fail("Please enter a valid mobile number");
                // The code is a random four-digit number; besides the device, it is kept under
                // Otps so that a test can read it through otp().
                String code = String.format("%04d", random.nextInt(10000));
                dev.addProperty("Otp_Mobile", mobile);
                dev.addProperty("Otp", code);
                state.getAsJsonObject("Otps").addProperty(mobile, code);
                log("SMS to " + mobile + ": your NailIt code is " + code);
                out.addProperty("Message", "A code was sent to " + mobile);
                break;
            }
            case "AuthenticateUser": {
                if (!dev.has("Otp")) throw new Fail("Please ask for a code first");
                boolean ok = str(dev, "Otp").equals(a1);
                out.addProperty("Is_Authenticate", ok);
                if (!ok) {
                    out.addProperty("Message", "Invalid code");
                    break;
                }
                String mobile = str(dev, "Otp_Mobile");
                JsonObject user = null;
                for (JsonObject u : list("Users"))
                    if (str(u, "Mobile").length() >= 8 && mobile.endsWith(str(u, "Mobile"))) user = u;
                if (user == null) user = newUser(mobile);
                dev.remove("Otp");
                dev.add("UserId", user.get("UserId"));
                out.addProperty("App_User_Id", i(user, "UserId"));
                break;
            }
            case "Register": {
                JsonObject user = find("Users", "Mobile", str(b, "Mobile"));
                if (user == null) user = newUser(str(b, "Mobile"));
                profile(user, b);
                dev.add("UserId", user.get("UserId"));
                out.addProperty("App_User_Id", i(user, "UserId"));
                break;
            }
            case "UpdateProfile": profile(user(str(b, "UserId")), b); break;
            case "GetUserProfile": {
                JsonObject u = user(a1), level = level(u);
                out = u.deepCopy();
                out.addProperty("AREA_NAME", areaName(str(u, "AreaId")));
                out.addProperty("Loyalty_Points_Amount", points(i(u, "Loyalty_Points")));
                out.add("Level_Id", level.get("Level_Id"));
                out.add("Level_Name", level.get("Level_Name"));
                out.add("Level_Name_Ar", level.get("Level_Name_Ar"));
                out.add("Level_Color", level.get("Color_Code"));
                out.add("Level_Discount_Percent", level.get("Discount_Percent"));
                break;
            }

            case "GetCart": {
                JsonArray lines = new JsonArray();
                for (JsonObject line : list("Cart")) {
                    if (!str(line, "App_User_Id").equals(a1)) continue;
                    int left = stock(line);
                    line.addProperty("Available_Qty", left);
                    line.addProperty("Is_Currently_Available", left > 0);
                    lines.add(line);
                }
                out.add("CartItems", lines);
                break;
            }
            case "AddToCart": {
                JsonObject user = user(str(b, "App_User_Id"));
                JsonObject line = i(b, "Cart_Id") == 0 ? new JsonObject()
                    : need("Cart", "Cart_Id", str(b, "Cart_Id"), "This line is no longer in the bag");
                int qty = Math.max(1, i(b, "Qty"));
                if (i(b, "Cart_Id") == 0) {
                    JsonObject it = need("Items", "Id", str(b, "Item_Id"), "Item not found");
                    JsonObject size = size(it, i(b, "Size_Id"));
                    if (size == null && it.getAsJsonArray("Sizes").size() > 0) throw new Fail("Please choose an option");
                    line.addProperty("Cart_Id", nextId("Cart", "Cart_Id"));
                    line.add("App_User_Id", user.get("UserId"));
                    line.add("Item_Id", it.get("Id"));
                    line.add("Item_Name", it.get("Name"));
                    line.addProperty("Item_Type", str(it, "Item_Type_Id"));
                    line.add("Image_Url", it.get("Image_URL"));
                    line.addProperty("Size_Id", size == null ? 0 : i(size, "Size_Id"));
                    line.addProperty("Size_Name", size == null ? "" : str(size, "Size_Name"));
                    line.addProperty("Rate", size == null ? d(it, "Primary_Price") : d(size, "Price"));
                    line.addProperty("Unit_Net", size == null ? Math.min(d(it, "Special_Price"), d(it, "Primary_Price")) : d(size, "Price"));
                    line.add("Promotion_Id", it.get("Promotion_Id"));
                    line.addProperty("Promo_Code", "");
                    line.addProperty("POS_Promotion_Id", 0);
                    line.addProperty("Created_Datetime", now().format(STAMP));
                }
                int left = stock(line);
                if (qty > left) throw new Fail(left <= 0 ? "This item is sold out" : "You cannot add more than " + left);
                if (i(b, "Cart_Id") == 0) state.getAsJsonArray("Cart").add(line);
                line.addProperty("Qty", qty);
                line.addProperty("Custom_Note", str(b, "Custom_Note"));
                line.addProperty("Amount", r3(d(line, "Rate") * qty));
                line.addProperty("Net_Amount", r3(d(line, "Unit_Net") * qty));
                line.addProperty("Discount_Amount", r3(d(line, "Amount") - d(line, "Net_Amount")));
                line.addProperty("Available_Qty", left);
                line.addProperty("Is_Currently_Available", true);
                break;
            }
            case "RemoveCartItem": state.getAsJsonArray("Cart").remove(need("Cart", "Cart_Id", a1, "This line is no longer in the bag")); break;
            case "GetFavoriteItems": {
                JsonArray items = new JsonArray();
                for (JsonObject f : list("Favorites"))
                    if (me != null && str(f, "UserId").equals(str(me, "UserId"))) items.add(item(find("Items", "Id", str(f, "Item_Id")), me));
                out.add("Items", items);
                break;
            }
            case "AddFavoriteItem":
            case "RemoveFavoriteItem": {
                if (me == null) throw new Fail("Please sign in first");
                need("Items", "Id", a1, "Item not found");
                for (JsonObject f : list("Favorites"))
                    if (str(f, "UserId").equals(str(me, "UserId")) && str(f, "Item_Id").equals(a1)) state.getAsJsonArray("Favorites").remove(f);
                if (p[0].startsWith("Add")) {
                    JsonObject f = new JsonObject();
                    f.add("UserId", me.get("UserId"));
                    f.addProperty("Item_Id", Integer.parseInt(a1));
                    state.getAsJsonArray("Favorites").add(f);
                }
                out.addProperty("Message", p[0].startsWith("Add") ? "Added to your wishlist" : "Removed from your wishlist");
                break;
            }

            case "GetAreas": out.add("Areas", state.get("Areas")); break;
            case "GetUserAddress": {
                JsonArray addresses = new JsonArray();
                for (JsonObject a : list("Addresses")) if (str(a, "UserId").equals(a1)) addresses.add(a);
                out.add("UserAddresses", addresses);
                break;
            }
            case "UpdateUserAddress": {
                JsonObject user = user(str(b, "UserId"));
                JsonObject a = i(b, "UserAddressId") == 0 ? new JsonObject()
                    : need("Addresses", "UserAddressId", str(b, "UserAddressId"), "Address not found");
                if (i(b, "UserAddressId") == 0) {
                    a.addProperty("UserAddressId", nextId("Addresses", "UserAddressId"));
                    a.add("UserId", user.get("UserId"));
                    state.getAsJsonArray("Addresses").add(a);
                }
                for (String k : new String[] {"AddressName", "Block", "Street", "HouseNo", "Avenue", "Apparment", "CountryId", "AreaId", "Floor",
                    "Mobile", "Building", "ExtraDirection"}) a.addProperty(k, str(b, k));
                JsonObject area = find("Areas", "Area_Id", str(b, "AreaId"));
                a.addProperty("AREA_NAME", areaName(str(b, "AreaId")));
                a.addProperty("DELIVERY_AVAIL", area != null);
                a.addProperty("DELIVERY_CHARGE", area == null ? 0.0 : d(area, "Delivery_Charge"));
                break;
            }
            case "DeleteUserAddress": state.getAsJsonArray("Addresses").remove(need("Addresses", "UserAddressId", a1, "Address not found")); break;
            case "GetLocations": out.add("Locations", state.get("Locations")); break;

            case "GetPaymentTypes": out.add("PaymentTypes", state.get("PaymentTypes")); break;
            case "GetRedeemConfig": out = state.getAsJsonObject("RedeemConfig").deepCopy(); break;
            case "ValidPromoCode": out = promotion(str(b, "Promo_Code")).deepCopy(); out.addProperty("Message", "Promo code applied"); break;
            case "SaveOrder": out.addProperty("OrderId", saveOrder(b)); break;
            case "CancelOrder": {
                JsonObject order = need("Orders", "OrderId", a1, "Order not found");
                if (str(order, "KNetResult").equals("CAPTURED")) throw new Fail("This order is paid already");
                cancel(order, 2, "Cancelled");
                break;
            }
            case "GetOrderPaymentDetail": out = receipt(need("Orders", "OrderId", a1, "Order not found")); break;
            case "GetAvailableSlots": {
                // The app sends no date or specialist: then the frames of today in Kuwait at which
                // some specialist is free; with /{staffId}/{dd-MM-yyyy}, the frames that staff member is free at.
                String day = p.length > 3 ? p[3].replace('-', '/') : LocalDate.now(KUWAIT).format(DAY);
                JsonArray frames = new JsonArray();
                for (JsonObject f : list("TimeFrames"))
                    for (JsonObject s : list("Specialists"))
                        if ((p.length <= 3 || str(s, "Id").equals(a2)) && !taken(i(s, "Id"), day).contains(i(f, "TimeFrame_Id"))) {
                            frames.add(f);
                            break;
                        }
                out.add("TimeFrames", frames);
                break;
            }

            case "GetOrdersHistory": {
                JsonArray orders = new JsonArray();
                for (JsonObject o : list("Orders"))
                    if (str(o, "UserId").equals(a1) && (p.length > 3 && p[3].equals("2")) == (i(o, "Order_Type") == 2 || i(o, "Order_Type") == 3))
                        orders.add(o);
                out.add("HistoryOrders", newestFirst(orders));
                break;
            }
            case "GetOrderDetail": out = need("Orders", "OrderId", a1, "Order not found").deepCopy(); break;
            case "CancelOrderByUser": {
                JsonObject order = need("Orders", "OrderId", a1, "Order not found");
                int status = i(order, "OrderStatusId");
                if (status == 2 || status == 4 || status == 10 || !LocalDateTime.parse(str(order, "MinBookingDate"), STAMP).isAfter(now()))
                    throw new Fail("This booking can no longer be cancelled");
                cancel(order, 10, "Cancelled");
                out.addProperty("Message", "Your booking is cancelled");
                break;
            }
            case "GetActivePackages": {
                JsonArray packages = new JsonArray();
                for (JsonObject k : list("Packages")) if (str(k, "UserId").equals(a1)) packages.add(k);
                out.add("Packages", packages);
                break;
            }

            case "GetNotifications": out.add("Notifications", notifications(a1, false)); break;
            case "ReadNotification":
            case "DeleteNotification": {
                JsonObject n = need("Notifications", "PUSH_CAMPAIGN_ID", a1, "Notification not found");
                JsonArray who = n.getAsJsonArray(p[0].startsWith("Read") ? "Read_By" : "Deleted_By");
                if (!has(who, Integer.parseInt(a2))) who.add(Integer.parseInt(a2));
                break;
            }
            case "GetCMSContent": out = need("Cms", "PageName", a1, "Page not found").deepCopy(); break;
            case "GetLevels": out.add("Levels", state.get("Levels")); break;
            case "GetPointsHistory": {
                JsonArray history = new JsonArray();
                for (JsonObject h : list("PointsHistory")) if (str(h, "UserId").equals(a1)) history.add(h);
                out.add("HistoryPoints", newestFirst(history));
                break;
            }
            case "AddCorporateEvent":
                for (String k : new String[] {"Company_Name", "Contact_Name", "Mobile", "Email"})
                    if (str(b, k).isEmpty()) throw new Fail(k.replace('_', ' ') + " is required");
                state.getAsJsonArray("CorporateEvents").add(b);
                out.addProperty("Message", "We will contact you soon");
                break;
            default:
                throw new Fail("Unknown endpoint " + p[0]);
        }
        return out;
    }

    // ---------------------------------------------------------------- orders

    /** Checks and stores an order; its amounts come from the catalogue, the promo code and the points, not from the app. */
    private int saveOrder(JsonObject b) {
        JsonObject user = user(str(b, "UserId"));
        int type = i(b, "Order_Type"), points = i(b, "Redeem_Points"), orderId = nextId("Orders", "OrderId");
        JsonArray details = b.has("OrderDetails") ? b.getAsJsonArray("OrderDetails") : new JsonArray();
        if (details.size() == 0) throw new Fail("There is nothing to order");
        JsonObject promo = str(b, "Promo_Code").isEmpty() ? null : promotion(str(b, "Promo_Code"));
        if (points > i(user, "Loyalty_Points")) throw new Fail("You have only " + i(user, "Loyalty_Points") + " points");
        JsonObject payType = need("PaymentTypes", "Type_Id", str(b, "Payment_Type_Id"), "Please choose a payment method");
        JsonObject loc = find("Locations", "Location_Id", str(b, "POS_Location_Id"));
        JsonObject address = find("Addresses", "UserAddressId", str(b, "UserAddressId"));
        double levelPercent = d(level(user), "Discount_Percent"), subtotal = 0;
        LocalDateTime start = null;
        Set<String> slots = new HashSet<>();
        JsonArray lines = new JsonArray();
        for (JsonElement e : details) {
            JsonObject l = e.getAsJsonObject(), it = need("Items", "Id", str(l, "Prod_Id"), "Item not found");
            JsonObject size = size(it, i(l, "Size_Id")), service = it;
            int qty = Math.max(1, i(l, "Qty")), itemType = i(it, "Item_Type_Id");
            double rate = size != null ? d(size, "Price") : d(it, "Primary_Price"), discount = 0;
            JsonObject pack = null;
            if (i(l, "Package_Service_Id") != 0) {
                service = need("Items", "Id", str(l, "Package_Service_Id"), "Item not found");
                for (JsonObject k : list("Packages"))
                    if (pack == null && str(k, "UserId").equals(str(user, "UserId")) && i(k, "Package_Id") == i(l, "Package_Id")
                        && i(k, "Session_Used") < i(k, "Total_Sessions")) pack = k;
                if (pack == null) throw new Fail("There is no session left in this package");
                rate = 0;
            } else if (itemType == 7 && rate == 0) {
                rate = d(l, "Amount");
                if (rate <= 0) throw new Fail("Please enter the voucher amount");
            }
            double amount = rate * qty;
            boolean promoted = promo != null && pack == null && has(promo.getAsJsonArray("PromotionItems"), i(it, "Id"));
            if (promoted && !(points > 0 && (type == 2 || type == 3))) discount = amount * d(promo, "Discount_Percent") / 100;
            else if (itemType == 1) discount = amount - (size != null ? rate : Math.min(d(it, "Special_Price"), rate)) * qty;
            else if (type == 2 && points == 0 && pack == null) discount = amount * levelPercent / 100;
            if (itemType == 1 && qty > (size != null ? i(size, "Available_Qty") : i(it, "Available_Qty")))
                throw new Fail("Only " + (size != null ? i(size, "Available_Qty") : i(it, "Available_Qty")) + " left of " + str(it, "Name"));
            // the frames a booking holds: from the chosen one, as many as the service's duration needs
            JsonArray booked = new JsonArray(), chosen = l.has("TimeFrame_Ids") ? l.getAsJsonArray("TimeFrame_Ids") : new JsonArray();
            String day = str(l, "Appointment_Date"), staffId = str(l, "Staff_Id");
            if (chosen.size() > 0 && !day.isEmpty()) {
                int count = Math.max(chosen.size(), (int) Math.ceil(i(service, "Duration") / 30.0)), n = 0;
                for (JsonObject f : list("TimeFrames"))
                    if (n < count && (n > 0 || i(f, "TimeFrame_Id") == chosen.get(0).getAsInt())) {
                        booked.add(f.get("TimeFrame_Id"));
                        n++;
                    }
                if (booked.size() == 0) throw new Fail("Please choose a time");
                LocalDateTime at = LocalDateTime.of(LocalDate.parse(day, DAY), LocalTime.parse(frame(booked.get(0).getAsInt()), TIME));
                if (start == null || at.isBefore(start)) start = at;
                for (JsonElement f : booked)
                    if (!staffId.isEmpty() && (taken(Integer.parseInt(staffId), day).contains(f.getAsInt()) || !slots.add(staffId + " " + f)))
                        throw new Fail(frame(f.getAsInt()) + " on " + day + " is no longer free with " + str(find("Specialists", "Id", staffId), "Name"));
            }
            JsonObject line = new JsonObject();
            line.add("Prod_Id", it.get("Id"));
            line.add("Prod_Name", service.get("Name"));
            line.add("Default_Image", it.get("Image_URL"));
            line.add("Vendor_Name", it.get("Vendor_Name"));
            line.addProperty("Qty", qty);
            line.addProperty("Rate", r3(rate));
            line.addProperty("Amount", r3(amount));
            line.addProperty("Discount_Amount", r3(discount));
            line.addProperty("Net_Amount", r3(amount - discount));
            line.addProperty("Size_Id", size == null ? 0 : i(size, "Size_Id"));
            line.addProperty("Size_Name", size == null ? "" : str(size, "Size_Name"));
            line.addProperty("Is_Sale_Item", discount > 0 ? "Y" : "N");
            line.addProperty("Deal_Id", 0);
            line.addProperty("Custom_Note", str(l, "Custom_Note"));
            line.addProperty("From_Msg", "");
            line.addProperty("To_Msg", "");
            line.addProperty("Promotion_Id", promoted ? str(promo, "Promotion_Id") : "0");
            line.addProperty("Promo_Code", promoted ? str(promo, "Promo_Code") : "");
            line.addProperty("Item_Type", itemType);
            line.addProperty("Staff_Id", i(l, "Staff_Id"));
            line.addProperty("Staff_Name", staffId.isEmpty() ? "" : str(find("Specialists", "Id", staffId), "Name"));
            line.addProperty("TimeFrame_Id", booked.size() > 0 ? booked.get(0).getAsInt() : 0);
            line.addProperty("Appointment_Date", booked.size() > 0 ? day : "");
            line.addProperty("Remarks", pack != null ? "Package session " + (i(pack, "Session_Used") + 1) : size == null ? "" : str(size, "Size_Name"));
            line.add("Booked_Frames", booked);
            if (pack != null) {
                line.add("Package_Id", pack.get("Package_Id"));
                line.add("Package_Service_Id", service.get("Id"));
            }
            for (String k : new String[] {"Receiver_Name", "Receiver_Email", "Receiver_Mobile", "Receiver_Address", "Send_Voucher_Type", "Occasion_Id"})
                if (l.has(k)) line.addProperty(k, str(l, k));
            lines.add(line);
            subtotal += amount - discount;
        }
        subtotal = r3(subtotal);
        double redeem = r3(Math.min(points(points), subtotal)), tip = r3(d(b, "Tip"));
        JsonObject area = address == null ? null : find("Areas", "Area_Id", str(address, "AreaId"));
        double delivery = type == 1 && str(b, "DeliveryOption").equals("DELIVERY") && area != null ? d(area, "Delivery_Charge") : 0;
        double total = r3(subtotal - redeem + tip + delivery);
        if (Math.abs(total - d(b, "Net_Amount")) > 0.0005) log("SaveOrder: the app's total is " + str(b, "Net_Amount") + ", the server's " + money(total));
        String placed = now().format(STAMP), booking = start == null ? placed : start.format(STAMP);

        JsonObject o = new JsonObject();
        o.addProperty("OrderId", orderId);
        o.addProperty("UserId", i(user, "UserId"));
        o.addProperty("CustomerId", i(user, "UserId"));
        o.addProperty("Order_Type", type);
        o.addProperty("OrderDate", placed);
        o.addProperty("DeliveryDate", "");
        o.add("FullName", user.get("FirstName"));
        o.add("Mobile", user.get("Mobile"));
        o.add("Email", user.get("Email"));
        o.add("Payment_Type_Id", payType.get("Type_Id"));
        o.add("Payment_Type", payType.get("Type_Name"));
        o.addProperty("DeliveryOption", str(b, "DeliveryOption"));
        o.addProperty("LocationId", loc == null ? "" : str(loc, "Location_Id"));
        o.addProperty("Location_Name", loc == null ? "" : str(loc, "Location_Name"));
        if (address != null && (type == 1 && str(b, "DeliveryOption").equals("DELIVERY") || type == 3)) o.add("OrderAddress", address.deepCopy());
        o.addProperty("AreaId", o.has("OrderAddress") ? i(address, "AreaId") : 0);
        o.addProperty("DeliveryCharges", delivery);
        o.addProperty("Tip", tip);
        o.addProperty("OrderAmount", subtotal);
        o.addProperty("Net_Amount", total);
        o.addProperty("RedeemAmount", redeem);
        o.addProperty("RedeemPoints", points);
        o.addProperty("EarnedPoints", 0);
        o.addProperty("Confirmed", false);
        o.addProperty("OrderStatusId", 1);
        o.addProperty("OrderStatus", i(payType, "Type_Id") == 1 ? (type == 2 || type == 3 ? "Booked" : "Pending") : "Awaiting payment");
        o.addProperty("MinBookingDate", booking);
        o.addProperty("PayNowExpireDate", booking);
        o.addProperty("SpecialRequest", "");
        o.addProperty("Promo_Code", promo == null ? "" : str(promo, "Promo_Code"));
        o.addProperty("KNetResult", "");
        o.addProperty("PaymentId", "");
        o.addProperty("PayDate", "");
        o.add("OrderLines", lines);
        state.getAsJsonArray("Orders").add(o);

        if (points > 0) addPoints(user, -points, o, false);
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            if (i(l, "Item_Type") == 1) restock(l, -i(l, "Qty"));
            if (l.has("Package_Service_Id")) {
                JsonObject pack = null;
                for (JsonObject k : list("Packages"))
                    if (pack == null && str(k, "UserId").equals(str(user, "UserId")) && i(k, "Package_Id") == i(l, "Package_Id")
                        && i(k, "Session_Used") < i(k, "Total_Sessions")) pack = k;
                JsonObject session = new JsonObject();
                session.add("Item_Id", l.get("Package_Service_Id"));
                session.add("Item_Name", l.get("Prod_Name"));
                session.addProperty("Session_No", i(pack, "Session_Used") + 1);
                session.addProperty("Service_Time", str(l, "Appointment_Date") + " " + frame(i(l, "TimeFrame_Id")));
                session.add("Staff_Name", l.get("Staff_Name"));
                session.addProperty("Location_Name", str(o, "Location_Name"));
                session.addProperty("Order_Id", orderId);
                pack.getAsJsonArray("PackageDetails").add(session);
                pack.addProperty("Session_Used", i(pack, "Session_Used") + 1);
            }
        }
        if (i(payType, "Type_Id") == 1 || total == 0) confirm(o);
        log("order " + orderId + " saved: " + money(total) + " KD");
        return orderId;
    }

    /** The order is paid for or taken on trust (cash): its points are earned and a bought package becomes the user's. */
    private void confirm(JsonObject o) {
        if (bool(o, "Confirmed")) return;
        o.addProperty("Confirmed", true);
        JsonObject user = find("Users", "UserId", str(o, "UserId"));
        int earned = (int) Math.floor(d(o, "Net_Amount") * i(state.getAsJsonObject("RedeemConfig"), "Points_Per_KD"));
        o.addProperty("EarnedPoints", earned);
        if (earned > 0) addPoints(user, earned, o, true);
        for (JsonElement e : o.getAsJsonArray("OrderLines")) {
            JsonObject it = find("Items", "Id", str(e.getAsJsonObject(), "Prod_Id"));
            if (!bool(it, "Is_Package") || e.getAsJsonObject().has("Package_Service_Id")) continue;
            JsonObject k = new JsonObject();
            k.add("UserId", user.get("UserId"));
            k.add("Package_Id", it.get("Package_Id"));
            k.add("Prod_Cd", it.get("Id"));
            k.add("Package_Name", it.get("Name"));
            k.add("Total_Sessions", it.get("Total_Sessions"));
            k.addProperty("Session_Used", 0);
            k.add("Order_Id", o.get("OrderId"));
            k.add("PackageDetails", new JsonArray());
            state.getAsJsonArray("Packages").add(k);
        }
    }

    /** The payment page's work: pays the order if the test asked for it, else the payment fails. */
    private boolean pay(JsonObject o) {
        if (str(o, "KNetResult").equals("CAPTURED")) return true;
        int status = i(o, "OrderStatusId");
        if (!payNext || status == 2 || status == 10) {
            if (status != 2 && status != 10) o.addProperty("KNetResult", "NOT CAPTURED");
            if (i(o, "Payment_Type_Id") != 1) cancel(o, 2, "Payment failed");
            return false;
        }
        payNext = false;
        // The gateway's payment ids are made up: one random nine-digit number fills all of them,
        // and its first six digits fill the auth code.
        String ref = String.valueOf(100000000 + random.nextInt(900000000));
        o.addProperty("KNetResult", "CAPTURED");
        o.addProperty("PaymentId", ref);
        o.addProperty("KNetPayId", ref);
        o.addProperty("KNetAuth", ref.substring(0, 6));
        o.addProperty("KNetReference", ref);
        o.addProperty("KNetTransId", ref);
        o.addProperty("PayDate", now().format(STAMP));
        o.addProperty("OrderStatusId", 3);
        o.addProperty("OrderStatus", "Paid");
        confirm(o);
        return true;
    }

    /** Cancels an order: stock, redeemed and earned points, packages and package sessions go back. */
    private void cancel(JsonObject o, int status, String name) {
        if (i(o, "OrderStatusId") == 2 || i(o, "OrderStatusId") == 10) return;
        JsonObject user = find("Users", "UserId", str(o, "UserId"));
        o.addProperty("OrderStatusId", status);
        o.addProperty("OrderStatus", name);
        if (i(o, "RedeemPoints") > 0) addPoints(user, i(o, "RedeemPoints"), o, false);
        if (bool(o, "Confirmed") && i(o, "EarnedPoints") > 0) addPoints(user, -i(o, "EarnedPoints"), o, true);
        o.addProperty("EarnedPoints", 0);
        for (JsonElement e : o.getAsJsonArray("OrderLines"))
            if (i(e.getAsJsonObject(), "Item_Type") == 1) restock(e.getAsJsonObject(), i(e.getAsJsonObject(), "Qty"));
        for (JsonObject k : list("Packages")) {
            if (str(k, "Order_Id").equals(str(o, "OrderId"))) state.getAsJsonArray("Packages").remove(k);
            for (JsonElement s : k.getAsJsonArray("PackageDetails").deepCopy())
                if (str(s.getAsJsonObject(), "Order_Id").equals(str(o, "OrderId"))) {
                    k.getAsJsonArray("PackageDetails").remove(s);
                    k.addProperty("Session_Used", i(k, "Session_Used") - 1);
                }
        }
    }

    private JsonObject receipt(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("OrderId", str(o, "OrderId"));
        r.addProperty("PaymentId", str(o, "PaymentId"));
        r.addProperty("PayDate", str(o, "PayDate"));
        r.addProperty("Date", str(o, "OrderDate").substring(0, 10));
        r.addProperty("Time", str(o, "OrderDate").substring(11));
        r.addProperty("ChannelId", "Android");
        r.addProperty("PayAmount", money(d(o, "Net_Amount")));
        r.addProperty("PayType", !str(o, "KNetResult").isEmpty() ? "KNET" : i(o, "Payment_Type_Id") == 1 ? "Cash" : str(o, "Payment_Type"));
        for (String k : new String[] {"KNetPayId", "KNetAuth", "KNetResult", "KNetReference", "KNetTransId"}) r.addProperty(k, str(o, k));
        r.add("Customer_Name", o.get("FullName"));
        r.addProperty("Booking_Datetime", i(o, "Order_Type") == 2 || i(o, "Order_Type") == 3 ? str(o, "MinBookingDate") : "");
        r.add("Location_Name", o.get("Location_Name"));
        r.add("RedeemPoints", o.get("RedeemPoints"));
        r.add("RedeemAmount", o.get("RedeemAmount"));
        r.add("EarnedPoints", o.get("EarnedPoints"));
        StringBuilder address = new StringBuilder();
        if (o.has("OrderAddress"))
            for (String k : new String[] {"AREA_NAME", "Block", "Street", "HouseNo", "Avenue", "Building", "Floor", "Apparment", "ExtraDirection"}) {
                String v = str(o.getAsJsonObject("OrderAddress"), k);
                if (!v.isEmpty() && !v.equals("null")) address.append(address.length() > 0 ? ", " : "").append(v);
            }
        r.addProperty("Address", address.toString());
        r.add("Order_Type", o.get("Order_Type"));
        JsonArray services = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("OrderLines")) {
            JsonObject l = e.getAsJsonObject(), s = new JsonObject();
            List<String> times = new ArrayList<>();
            for (JsonElement f : l.getAsJsonArray("Booked_Frames")) times.add(frame(f.getAsInt()));
            s.add("Id", l.get("Prod_Id"));
            s.add("Name", l.get("Prod_Name"));
            s.add("Image_URL", l.get("Default_Image"));
            s.add("Service_Date", l.get("Appointment_Date"));
            s.addProperty("Service_Time_Slots", String.join(",", times));
            s.add("Price", l.get("Net_Amount"));
            services.add(s);
        }
        r.add("Services", services);
        return r;
    }

    /** The frames that bookings not cancelled hold with that specialist on that day (dd/MM/yyyy). */
    private Set<Integer> taken(int staffId, String day) {
        Set<Integer> taken = new HashSet<>();
        for (JsonObject o : list("Orders")) {
            if (i(o, "OrderStatusId") == 2 || i(o, "OrderStatusId") == 10) continue;
            for (JsonElement e : o.getAsJsonArray("OrderLines")) {
                JsonObject l = e.getAsJsonObject();
                if (i(l, "Staff_Id") == staffId && str(l, "Appointment_Date").equals(day))
                    for (JsonElement f : l.getAsJsonArray("Booked_Frames")) taken.add(f.getAsInt());
            }
        }
        return taken;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject device(String key) {
        JsonObject d = find("Devices", "ClientKey", key);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("ClientKey", key);
            state.getAsJsonArray("Devices").add(d);
        }
        return d;
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        int id = nextId("Users", "UserId");
        u.addProperty("UserId", String.valueOf(id));
        u.addProperty("Username", mobile);
        for (String k : new String[] {"FirstName", "SecondName", "LastName", "Email", "Address", "AreaId", "Allergies", "DOB", "ImageUrl"})
            u.addProperty(k, "");
        u.addProperty("Mobile", mobile);
        u.addProperty("Login_Type", "1");
        u.addProperty("CountryId", "1");
        u.addProperty("Loyalty_Points", 0);
        u.addProperty("Total_Earned_Points", 0);
        u.addProperty("Points_Expiry", "31/12/" + (LocalDate.now(KUWAIT).getYear() + 1) + " 00:00");
        u.addProperty("Default_Loc_Id", 0);
        u.addProperty("Serial_No", String.format("NI%06d", id));
        state.getAsJsonArray("Users").add(u);
        return u;
    }

    private void profile(JsonObject u, JsonObject b) {
        for (String k : new String[] {"FirstName", "Mobile", "Email", "DOB"}) if (b.has(k)) u.addProperty(k, str(b, k));
        if (b.has("Default_Loc_Id")) u.addProperty("Default_Loc_Id", i(b, "Default_Loc_Id"));
        if (b.has("Area_Id")) u.addProperty("AreaId", str(b, "Area_Id"));
        // No image is stored: only a new path is made up, and a request for that path gets the
        // grey pixel unless Pages holds it.
        if (!str(b, "Image_Name").isEmpty()) u.addProperty("ImageUrl", "images/users/" + str(u, "UserId") + "-" + System.currentTimeMillis() + ".jpg");
    }

    private JsonObject user(String id) { return need("Users", "UserId", id, "Please sign in again"); }

    /** The user's level: the highest one whose threshold the points earned so far reach. */
    private JsonObject level(JsonObject u) {
        JsonObject level = null;
        for (JsonObject l : list("Levels")) if (i(l, "Points_To_Achieve") <= i(u, "Total_Earned_Points")) level = l;
        return level;
    }

    private void addPoints(JsonObject u, int points, JsonObject order, boolean earned) {
        u.addProperty("Loyalty_Points", i(u, "Loyalty_Points") + points);
        if (earned) u.addProperty("Total_Earned_Points", i(u, "Total_Earned_Points") + points);
        JsonObject h = new JsonObject();
        h.add("UserId", u.get("UserId"));
        h.add("OrderId", order.get("OrderId"));
        h.addProperty("RedeemPoints", Math.abs(points));
        h.addProperty("TransactionType", points > 0 ? 1 : 2);
        h.addProperty("OrderDate", LocalDate.now(KUWAIT).format(DAY));
        state.getAsJsonArray("PointsHistory").add(h);
    }

    private double points(int points) { return r3(points * i(state.getAsJsonObject("RedeemConfig"), "Fils_Per_Point") / 1000.0); }

    private JsonObject promotion(String code) {
        for (JsonObject p : list("Promotions")) if (str(p, "Promo_Code").equalsIgnoreCase(code.trim())) return p;
        throw new Fail("Invalid promo code");
    }

    /** A catalogue item as this user sees it (favourite, package bought). */
    private JsonObject item(JsonObject it, JsonObject user) {
        JsonObject copy = it.deepCopy();
        String uid = user == null ? "" : str(user, "UserId");
        boolean favourite = false, bought = false;
        for (JsonObject f : list("Favorites")) favourite |= str(f, "UserId").equals(uid) && str(f, "Item_Id").equals(str(it, "Id"));
        for (JsonObject k : list("Packages"))
            bought |= str(k, "UserId").equals(uid) && str(k, "Prod_Cd").equals(str(it, "Id")) && i(k, "Session_Used") < i(k, "Total_Sessions");
        copy.addProperty("Is_Favorite", favourite);
        copy.addProperty("Is_Package_Purchased", bought);
        return copy;
    }

    private JsonObject size(JsonObject it, int sizeId) {
        for (JsonObject s : list(it.getAsJsonArray("Sizes"))) if (i(s, "Size_Id") == sizeId) return s;
        return null;
    }

    /** What is left in stock of a cart or order line's item (or its size). */
    private int stock(JsonObject line) {
        JsonObject it = find("Items", "Id", str(line, line.has("Item_Id") ? "Item_Id" : "Prod_Id"));
        JsonObject size = size(it, i(line, "Size_Id"));
        return i(size != null ? size : it, "Available_Qty");
    }

    private void restock(JsonObject line, int qty) {
        JsonObject it = find("Items", "Id", str(line, "Prod_Id"));
        JsonObject size = size(it, i(line, "Size_Id"));
        (size != null ? size : it).addProperty("Available_Qty", stock(line) + qty);
    }

    private JsonArray groups(int type, int parent) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : list("Groups"))
            if ((type < 0 || i(g, "Group_Type") == type) && (parent < 0 || i(g, "Parent_Id") == parent)) groups.add(g);
        return groups;
    }

    private JsonArray notifications(String userId, boolean unreadOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject n : list("Notifications")) {
            boolean read = has(n.getAsJsonArray("Read_By"), Integer.parseInt(userId));
            if (has(n.getAsJsonArray("Deleted_By"), Integer.parseInt(userId)) || unreadOnly && read) continue;
            JsonObject copy = n.deepCopy();
            copy.addProperty("IS_READ", read);
            copy.remove("Read_By");
            copy.remove("Deleted_By");
            out.add(copy);
        }
        return out;
    }

    private String areaName(String areaId) {
        JsonObject area = find("Areas", "Area_Id", areaId);
        return area == null ? "" : str(area, "Area_Name_E");
    }

    private String frame(int id) { return str(find("TimeFrames", "TimeFrame_Id", String.valueOf(id)), "TimeFrame_Name"); }

    private List<JsonObject> list(String key) { return list(state.getAsJsonArray(key)); }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonObject o : list(key)) if (str(o, field).equals(value)) return o;
        return null;
    }

    private JsonObject need(String key, String field, String value, String message) {
        JsonObject o = find(key, field, value);
        if (o == null) throw new Fail(message);
        return o;
    }

    private int nextId(String key, String field) {
        int max = 0;
        for (JsonObject o : list(key)) max = Math.max(max, i(o, field));
        return max + 1;
    }

    private static JsonArray newestFirst(JsonArray array) {
        JsonArray out = new JsonArray();
        for (int n = array.size() - 1; n >= 0; n--) out.add(array.get(n));
        return out;
    }

    private static boolean has(JsonArray array, int value) {
        for (JsonElement e : array) if ((e.isJsonObject() ? i(e.getAsJsonObject(), "Item_Id") : e.getAsInt()) == value) return true;
        return false;
    }

    private static LocalDateTime now() { return LocalDateTime.now(KUWAIT); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String key) { return (int) d(o, key); }

    private static boolean bool(JsonObject o, String key) { return str(o, key).equals("true"); }

    private static double r3(double v) { return Math.round(v * 1000) / 1000.0; }

    private static String money(double v) { return String.format(Locale.US, "%.3f", v); }
}
