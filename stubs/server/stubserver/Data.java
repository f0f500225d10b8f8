// Stand-in backend: the seeded, mutable in-memory data set (one area in Hangzhou, GCJ-02) and its derived views.
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Data {

    /**
     * place falls back to this centre, with a fixed address, for an order that names no vehicle
     * and no park.
     */
    static final double LAT = 30.2741, LNG = 120.1551;
    static final int AREA = 1;
    static final String AREA_NAME = "杭州西湖区";
    /**
     * Every stored time string is written with this fixed-width pattern, so sorting the strings as
     * text orders them by time.
     */
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Indexed by orderType: 0 stands for all types, and 1 to 7 are the seven types seedOrders
     * creates, in the same order as the issue-type table in the constructor.
     */
    static final String[] TYPE_NAMES = {"全部", "维修", "换电", "调度", "安防", "巡街", "堆积调度", "撤站调度"};
    /**
     * A user seeded with * in the permit column gets every name here; the others get only the
     * names listed after their own name.
     */
    static final String[] PERMITS = ("appcloudware_battery appcloudware_battery_add appcloudware_battery_using appcloudware_parts "
            + "appcloudware_parts_add appcloudware_parts_using appvehicleproduction assistreturncar carinfo centralControl createpatrol "
            + "cumulatedispatch datastatistic downloadqr hotspostMap message myorder oneclickUnlock operationSet operationTask "
            + "orderstatistic parkmanager parterprofit parterprofit_income_details reportfault reportstop securityTask specialreplace "
            + "taskaudit taskauditmessage travelquery vehicleTag vehicleUnlock warntips workordermessage").split(" ");

    /**
     * Each list keeps insertion order and find returns the first match, so the seeded order
     * decides which row wins when two rows share a key.
     */
    final List<Row> users = new ArrayList<>(), regions = new ArrayList<>(), parks = new ArrayList<>(), studs = new ArrayList<>(),
            rfids = new ArrayList<>(), vehicles = new ArrayList<>(), orders = new ArrayList<>(), audits = new ArrayList<>(),
            alarms = new ArrayList<>(), msgs = new ArrayList<>(), versions = new ArrayList<>(), evacuations = new ArrayList<>(),
            swaps = new ArrayList<>(), violations = new ArrayList<>(), repairs = new ArrayList<>(), stock = new ArrayList<>(),
            parts = new ArrayList<>(), houseLogs = new ArrayList<>(), unlocks = new ArrayList<>(), assists = new ArrayList<>(),
            tagLogs = new ArrayList<>(), switchLogs = new ArrayList<>(), feedbacks = new ArrayList<>(), scans = new ArrayList<>(),
            issueTypes = new ArrayList<>(), faults = new ArrayList<>(), models = new ArrayList<>(), factories = new ArrayList<>(),
            rides = new ArrayList<>();
    /**
     * Starts empty; only a new Data, such as the one BackendServer.reset builds, clears it.
     */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, List<Row>> drafts = new HashMap<>();
    /** The server's own URL, for the links it hands out (uploads, QR text, APK). */
    String base = "";
    /**
     * Followed issue types, keyed by user id; only user 1 starts with a list, and it is a mutable
     * ArrayList so it can be edited in place.
     */
    final Map<Integer, List<Integer>> followed = new HashMap<>();
    /**
     * Assigned at the end of the constructor; each wraps its settings in a nested Row whose values
     * are strings even where they are numeric.
     */
    final Row idleCfg, batteryCfg, operationCfg;
    /** The business areas the user may switch to. */
    final List<Row> areas = new ArrayList<>(List.of(Row.of("franchiseAreaId", AREA, "franchiseAreaName", AREA_NAME),
            Row.of("franchiseAreaId", 2, "franchiseAreaName", "杭州上城区")));
    /** The newest app version; versionCode 0 (unless the system property newestVersion names another) offers no update. */
    final Row newest = Row.of("versionCode", Integer.getInteger("newestVersion", 0), "versionName", "1.1.0", "appUrl", "/files/qxcx.apk",
            "descriptive", "新增云仓与特殊换电", "toUpdate", false, "isToUpdate", false);
    /**
     * Counter behind next(), pre-incremented, so the first id handed out is 9001. The constructor
     * takes 9001 to 9010: studs and RFID codes alternate through 9001 to 9004, the evacuation is
     * 9005, the swaps 9006 and 9007, the violation 9008, the repair 9009 and the assist 9010.
     * These ids stay clear of order ids (up to 705), vehicle ids 1001 to 1020 and the fixed 3001,
     * 4001 and 7001 ranges.
     */
    private int seq = 9000;

    /**
     * Steps run in dependency order: vehicles are placed by park index, seedOrders reads vehicles
     * and issue types, and alarms and the violation take their addresses from vehicles already
     * seeded.
     */
    Data() {
        // Each entry holds id, mobile, userType, name and then permits, separated by spaces; * in
        // the permit column stands for all of PERMITS.
        String[] u = {"1 13900000001 2 张运维 *", "2 13900000004 4 李主管 *", "3 13900000011 1 王合伙 parterprofit parterprofit_income_details",
            "4 13900000005 5 赵合伙 parterprofit", "5 13900000009 -1 钱合伙 parterprofit", "6 13900000003 -3 孙协助 assistreturncar",
            "7 13900000007 7 周开锁 vehicleUnlock", "8 13900000002 2 吴运维 *"};
        for (String line : u) {
            String[] f = line.split(" ");
            // The fields after the name become the permit list and are copied into an ArrayList so
            // the list can change later; for user 3 that is the two income permits.
            List<String> permits = f[4].equals("*") ? Arrays.asList(PERMITS) : Arrays.asList(f).subList(4, f.length);
            // The token is "token-" plus the mobile, the value BackendServer matches against the
            // qxcx-token header. areaId starts at AREA and is overwritten per request when the app
            // names an area.
            users.add(Row.of("id", Integer.parseInt(f[0]), "mobile", f[1], "userType", Integer.parseInt(f[2]), "name", f[3],
                    "token", "token-" + f[1], "permits", new ArrayList<>(permits), "areaId", AREA));
        }
        // Vertices are lat, lng pairs; inside closes each ring from its last vertex back to its
        // first, so the first point is not repeated.
        regions.add(Row.of("id", 11, "regionName", "武林运营区", "poly", poly(30.285, 120.1465, 30.283, 120.1675, 30.270, 120.1695,
                30.262, 120.1635, 30.263, 120.1425, 30.274, 120.1405)));
        regions.add(Row.of("id", 12, "regionName", "湖滨运营区", "poly", poly(30.2615, 120.1435, 30.2615, 120.1635, 30.248, 120.1615,
                30.246, 120.1465)));
        // Each park entry holds name, lat, lng and the id of the operating region it belongs to.
        String[] p = {"武林广场东停车点 30.2745 120.156 11", "体育场路停车点 30.2712 120.1537 11", "凤起路地铁站停车点 30.2668 120.1543 11",
            "延安路停车点 30.2780 120.1525 11", "湖滨银泰停车点 30.2560 120.1555 12", "龙翔桥停车点 30.2590 120.1545 12"};
        for (String line : p) {
            String[] f = line.split(" ");
            // Ids follow list position, so the six parks are 101 to 106 and parks.get(i) is park
            // 101 + i.
            int id = 101 + parks.size();
            // The flags derive from the id: only 106 is available, odd ids are focus-patrol
            // points, only 101 has an AI camera, and only 101 and 102 have RFID and road studs,
            // matching the studs and codes seeded below.
            Row park = Row.of("id", id, "parkName", f[0], "parkCode", "P" + id, "operateId", Integer.parseInt(f[3]), "lat",
                    Double.parseDouble(f[1]), "lng", Double.parseDouble(f[2]), "length", 20.0, "breadth", 10.0, "capacity", 4,
                    "available", id == 106 ? 1 : 0, "focusPatrol", id % 2 == 1, "aiCamera", id == 101, "rfid", id <= 102, "inParkRoadStud", id <= 102 ? 1 : 0,
                    "roadStudRssi", -70, "useFrequencyType", 1, "expandDistance", 5, "address", "杭州市西湖区" + f[0].replace("停车点", ""),
                    "positionType", 1, "positionTypeId", 1);
            // parkAt tests points against this 20 by 10 metre rectangle, so a vehicle counts as
            // parked only inside it.
            park.put("poly", rect(park.d("lat"), park.d("lng"), 20, 10));
            parks.add(park);
            // rentals (out) and returns at the point: {rentals, returns} today, then yesterday
            int[][] days = {{4 + (id - 101) % 3, 3 + id % 4}, {2 + id % 3, 1 + id % 5}};
            for (int d = 0; d < days.length; d++) {
                // Rentals come first (k below the rental count), and ride k is stamped k + 1
                // minutes after that day's midnight, so every ride falls in the day's first hour.
                for (int k = 0; k < days[d][0] + days[d][1]; k++) {
                    rides.add(Row.of("parkId", id, "out", k < days[d][0], "time",
                            LocalDate.now().minusDays(d).atStartOfDay().plusMinutes(k + 1).format(FMT)));
                }
            }
        }
        // Both road studs and both RFID codes belong to park 101; each code keeps the literal's
        // first 15 characters and appends 1 or 2, so it stays 16 characters long.
        for (int i = 0; i < 2; i++) {
            studs.add(Row.of("id", next(), "parkId", 101, "roadStudCode", "RS101000" + (i + 1)));
            rfids.add(Row.of("id", next(), "parkId", 101, "code", "RF10100000000000".substring(0, 15) + (i + 1)));
        }
        // Vehicle n takes model and battery factory id 1 + n % 2 and the name at list index n % 2,
        // so ids and names stay paired: odd n gets id 2 and the second entry.
        models.add(Row.of("id", 1, "name", "青骑S1", "modelName", "青骑S1", "select", false));
        models.add(Row.of("id", 2, "name", "青骑S2", "modelName", "青骑S2", "select", false));
        factories.add(Row.of("id", 1, "name", "星恒电池", "modelName", "星恒电池", "select", false));
        factories.add(Row.of("id", 2, "name", "天能电池", "modelName", "天能电池", "select", false));
        // number, where (park index or lat,lng), soc, rented, operating, launched, tag, fault, idle hours, helmet (2 = abnormal)
        String[] v = {"QX100001 p0 85 0 1 1 0 0 2 0", "QX100002 p0 15 0 1 1 0 0 50 0", "QX100003 p1 60 1 1 1 0 0 0 0",
            "QX100004 p1 70 0 1 1 0 1 10 0", "QX100005 p2 55 0 1 1 0 0 72 0", "QX100006 p2 90 0 0 1 1 0 20 0",
            "QX100007 30.2800,120.1615 40 0 1 1 2 0 150 0", "QX100008 30.2920,120.1795 50 0 1 1 0 0 30 0",
            "QX100009 30.2705,120.1495 65 0 0 1 0 0 8 0", "QX100010 30.2730,120.1575 100 0 1 0 0 0 0 0",
            "QX100011 30.2760,120.1515 8 0 1 1 0 0 60 0", "QX100012 30.2690,120.157 45 0 1 1 0 0 3 2",
            "QX100013 30.2725,120.1615 75 1 1 1 0 0 0 1", "QX100014 p3 80 0 1 1 0 0 6 1", "QX100015 p4 66 0 1 1 0 0 4 0",
            "QX100016 30.2400,120.1315 35 0 1 1 0 0 60 0", "QX100017 30.2555,120.1515 12 0 1 1 0 1 24 0",
            "QX100018 30.2580,120.1595 58 0 1 1 0 0 100 0", "QX100019 p5 95 0 1 1 0 0 1 0", "QX100020 30.2650,120.1605 45 0 1 1 0 0 15 0"};
        for (String line : v) {
            String[] f = line.split(" ");
            // n is the 1-based spec position, giving vehicle ids 1001 to 1020 in spec order.
            int n = vehicles.size() + 1;
            double lat, lng;
            // "p" followed by k places the vehicle at parks.get(k), so p0 is park 101 and p5 is
            // park 106.
            if (f[1].startsWith("p")) {
                Row park = parks.get(Integer.parseInt(f[1].substring(1)));
                // The offsets (±0.00002 lat, ±0.00004 lng) stay inside the park rectangle, whose
                // half-sides are about 0.000045 lat and 0.000104 lng here. QX100001 (n = 1) lands
                // at 30.27448, 120.15596, inside park 101.
                lat = park.d("lat") + (n % 2 == 0 ? 0.00002 : -0.00002);
                lng = park.d("lng") + (n % 3 == 0 ? 0.00004 : -0.00004);
            } else {
                lat = Double.parseDouble(f[1].split(",")[0]);
                lng = Double.parseDouble(f[1].split(",")[1]);
            }
            // A rented vehicle starts unlocked and disarmed; every other vehicle starts locked and
            // fortified.
            boolean rented = f[3].equals("1");
            // BackendServer.report finds vehicles by equipmentImel. The helmet column maps 0 to no
            // helmet, 1 to a helmet and 2 to a helmet flagged abnormal. lastUseTime lies the idle
            // hours plus 5 minutes back: 50 idle hours gives 3005 minutes, while spans under 20
            // hours may be clamped into today by ago.
            vehicles.add(Row.of("id", 1000 + n, "electrombileNumber", f[0], "equipmentImel", "8612345678" + (90000 + n),
                    "batteryImel", "BT" + (500000 + n), "lat", lat, "lng", lng, "soc", Integer.parseInt(f[2]), "rentStatus", rented ? 1 : 0,
                    "operating", Integer.parseInt(f[4]), "launched", Integer.parseInt(f[5]), "tagStatus", Integer.parseInt(f[6]),
                    "fault", Integer.parseInt(f[7]), "idleHours", Integer.parseInt(f[8]), "areaId", AREA, "isUseHelmet", f[9].equals("0") ? 0 : 1,
                    "helmetAbnormal", f[9].equals("2") ? 1 : 0, "helmetLock", 0, "lockState", rented ? 0 : 1, "fortified", rented ? 0 : 1,
                    "batteryLock", 0, "modelId", 1 + n % 2, "modelTypeName", models.get(n % 2).s("name"), "batteryFactoryId", 1 + n % 2,
                    "batteryFactoryName", factories.get(n % 2).s("name"), "lastUsePhone", "1370000" + (1000 + n),
                    "lastUseTime", ago(60 * Integer.parseInt(f[8]) + 5), "lastScanUserPhone", "1370000" + (2000 + n),
                    "lastScanTime", ago(30 + n), "centerControlTime", ago(2), "bicycleFrameNumber", "FR" + (700000 + n),
                    "electricalMachinery", "EM" + (800000 + n), "opsUnlock", 0, "unlockTime", null));
            // Each vehicle gets one scan record at its own position; this list names longitude
            // lon, not lng.
            scans.add(Row.of("electrombileNumber", f[0], "lat", lat, "lon", lng, "mobile", "1370000" + (2000 + n), "time", ago(30 + n)));
        }
        // The array index is the orderType and each entry holds issue code and name. Index 0 is
        // empty so types run 1 to 7, and each code's first digit repeats its type.
        String[][] it = {{}, {"11 刹车故障", "12 车灯故障", "13 中控故障"}, {"21 低电量换电"}, {"31 区域外调度", "32 久置调度"},
            {"41 疑似丢失", "42 异常移动"}, {"51 重点巡街"}, {"61 堆积调度"}, {"71 撤站调度"}};
        for (int t = 1; t < it.length; t++) {
            for (String s : it[t]) {
                issueTypes.add(Row.of("orderType", t, "issueType", Integer.parseInt(s.split(" ")[0]), "name", s.split(" ")[1]));
            }
        }
        // type = the damaged part of the report screen: 1 handlebar, 2 basket, 3 seat, 4 front wheel, 5 pedals, 6 rear wheel, 7 other
        String[] fl = {"1 车把歪斜", "1 刹车失灵", "1 车灯不亮", "2 车筐变形", "3 车座损坏", "4 前轮漏气", "4 前轮变形", "5 脚踏缺失", "6 后轮漏气",
            "7 中控故障", "7 电池故障"};
        // Each entry's first character is the part-type digit and the name starts at index 2; ids
        // run 1 to 11 in list order.
        for (int i = 0; i < fl.length; i++) {
            faults.add(Row.of("id", i + 1, "faultName", fl[i].substring(2), "type", fl[i].charAt(0) - '0', "imgUrl", "", "select", false));
        }
        followed.put(1, new ArrayList<>(List.of(11, 12, 21, 31)));
        // Runs after vehicles and the first issue types exist, because each seeded order looks up
        // both.
        seedOrders();
        // fault types no seeded order has: with them there are more than the 11 a user may follow
        issueTypes.add(Row.of("orderType", 1, "issueType", 14, "name", "轮胎故障"));
        issueTypes.add(Row.of("orderType", 3, "issueType", 33, "name", "违停调度"));
        issueTypes.add(Row.of("orderType", 3, "issueType", 34, "name", "损坏调度"));
        // Each entry holds vehicle number, alarm type and remark; ids run 3001 to 3006, all open
        // (status 0), which is the status vehicleView's warnStatus counts.
        String[] al = {"QX100007 1 非法位移", "QX100007 2 震动", "QX100016 3 骑车到区域外", "QX100013 5 头盔锁非正常开锁", "QX100011 6 突然断电",
            "QX100003 4 超过规定时间未还车"};
        for (int i = 0; i < al.length; i++) {
            String[] f = al[i].split(" ");
            // The alarm copies the vehicle's current position and address, so each number here
            // must name a seeded vehicle.
            Row veh = vehicle(f[0]);
            alarms.add(Row.of("id", 3001 + i, "electrombileNumber", f[0], "type", Integer.parseInt(f[1]), "remark", f[2], "status", 0,
                    "electrombileStatus", 0, "warnAddress", address(veh), "lat", veh.d("lat"), "lng", veh.d("lng"),
                    "createdTime", ago(20 + 15 * i), "operateRemark", null, "dealTime", null, "dealUserName", null));
        }
        // All three messages go to user 1 with ids 4001 to 4003; only the third starts read.
        String[] m = {"维修工单 您有新的维修工单待处理", "换电工单 您有新的换电工单待处理", "系统通知 今日运维任务已更新"};
        for (int i = 0; i < m.length; i++) {
            msgs.add(Row.of("id", 4001 + i, "userId", 1, "isRead", i == 2 ? 1 : 0, "msgTypeStr", m[i].split(" ")[0],
                    "pushContent", m[i].split(" ")[1], "pushTime", ago(10 + 30 * i)));
        }
        versions.add(Row.of("id", 1, "title", "V1.0.0 版本更新", "content", "<p>首个版本上线</p>", "read", true, "createdTime", ago(60 * 24 * 30)));
        versions.add(Row.of("id", 2, "title", "V1.1.0 版本更新", "content", "<p>新增云仓与特殊换电</p>", "read", false, "createdTime", ago(60 * 24)));
        // The plan serves park 101 and lists park 104 (parks.get(3)) as its destination, in spot
        // form.
        evacuations.add(Row.of("id", next(), "allianceId", 1, "regionId", 1, "operatingAreaId", 11, "operatingAreaName", "武林运营区",
                "parkId", 101, "parkName", "武林广场东停车点", "evacuateType", 1, "strategy", 1, "quantity", 3, "startTime", "22:00",
                "endTime", "23:30", "frequency", new ArrayList<>(List.of(1, 3, 5)), "destination", new ArrayList<>(List.of(spot(parks.get(3))))));
        // One swap is open (status 0) with no new battery yet; the other is done, with its new
        // battery and level filled in.
        swaps.add(Row.of("id", next(), "electricbikeNumber", "QX100020", "status", 0, "availableVolume", 45, "newAvailableVolume", 0,
                "newBatteryImel", null, "userName", "张运维", "createdTime", ago(40), "manageRegionId", AREA));
        swaps.add(Row.of("id", next(), "electricbikeNumber", "QX100015", "status", 1, "availableVolume", 20, "newAvailableVolume", 100,
                "newBatteryImel", "BT600001", "userName", "张运维", "createdTime", ago(300), "manageRegionId", AREA));
        violations.add(Row.of("id", next(), "userId", 1, "electricbikeNumber", "QX100009", "address", address(vehicle("QX100009")),
                "remark", "压占盲道", "imgUrls", new ArrayList<>(), "createdTime", ago(90)));
        repairs.add(Row.of("id", next(), "electricbikeNumber", "QX100004", "completeTime", ago(60 * 24 * 3), "maintainName", "张运维",
                "createdTime", ago(60 * 24 * 3 + 50), "remark", "更换刹车片", "riding", 1, "imgUrls", new ArrayList<>()));
        // Five batteries with codes ending 10 to 14; the first four have status 0 and the last has
        // status 1.
        for (int i = 0; i < 5; i++) {
            stock.add(Row.of("productCode", "BT6000" + (10 + i), "productName", "48V锂电池", "productType", 1, "status", i < 4 ? 0 : 1,
                    "userId", 1, "createdTime", ago(60 * (i + 1)), "electricbikeNumber", null));
        }
        String[] pt = {"刹车片", "车灯", "车把", "轮胎", "中控盒"};
        // Part types 201 to 205, with stock 20 to 24; only the first three have 2 held.
        for (int i = 0; i < pt.length; i++) {
            parts.add(Row.of("partTypeId", 201 + i, "partTypeName", pt[i], "productName", pt[i], "productCode", "PT" + (201 + i),
                    "partAreaId", 1, "stock", 20 + i, "held", i < 3 ? 2 : 0));
        }
        // The warehouse log entries name the first three stock batteries by code.
        for (int i = 0; i < 3; i++) {
            houseLogs.add(Row.of("userId", 1, "productCode", stock.get(i).s("productCode"), "productName", "48V锂电池", "productType", 1,
                    "partTypeName", null, "partNumber", 1, "createdTime", ago(60 * (i + 1)), "electricbikeNumber", null));
        }
        assists.add(Row.of("id", next(), "userId", 6, "electrombileNumber", "QX100014", "userName", "孙协助", "status", 1,
                "unlockTime", ago(120), "lockTime", ago(110)));
        // Tag history for the two tagged vehicles, matching their tagStatus in the vehicle spec
        // (QX100006 is 1, QX100007 is 2).
        tagLogs.add(Row.of("electrombileNumber", "QX100006", "tagStatus", 1, "userName", "张运维", "createTime", ago(60 * 20)));
        tagLogs.add(Row.of("electrombileNumber", "QX100007", "tagStatus", 2, "userName", "张运维", "createTime", ago(60 * 26)));
        switchLogs.add(Row.of("createTime", ago(60 * 23), "operateType", 1, "userName", "李主管"));
        switchLogs.add(Row.of("createTime", ago(60 * 24), "operateType", 0, "userName", "李主管"));
        idleCfg = Row.of("id", 1, "firstLevelConfig", 1, "franchiseAreaId", AREA, "updateTime", ago(600), "idleConfigReturn",
                Row.of("idleCriticalOrderTime", "48", "idleCriticalTime", "24"));
        batteryCfg = Row.of("id", 2, "firstLevelConfig", 2, "franchiseAreaId", AREA, "updateTime", ago(600), "replaceBatteryConfigReturn",
                Row.of("lowPowerAlert", "30", "lowPowerNoRide", "10", "lowPowerNotice", "20", "lowPowerReplace", "20", "maintainRentAble", "1",
                        "manualReplaceBattery", "50", "manualReplaceBatteryAble", "1", "systemAuditBattery", "1", "systemAuditBatteryOam", "0"));
        operationCfg = Row.of("id", 3, "firstLevelConfig", 3, "franchiseAreaId", AREA, "updateTime", ago(600), "regionOperationConfigReturn",
                Row.of("operationState", "1"));
    }

    /** Orders of all seven types in statuses 1 (grab pool), 2 (pending), 3 (in progress), 4 (completed), 5 (cancelled). */
    private void seedOrders() {
        // Vehicle numbers for types 1 to 4, indexed [type][status - 1]. Statuses 1 and 4 share a
        // vehicle, as do 2 and 5, so for type 1 both 101 and 104 name QX100004.
        String[][] ov = {{}, {"QX100004", "QX100017", "QX100012", "QX100004", "QX100017"}, {"QX100002", "QX100011", "QX100020", "QX100002", "QX100011"},
            {"QX100008", "QX100016", "QX100010", "QX100008", "QX100016"}, {"QX100007", "QX100018", "QX100009", "QX100007", "QX100018"}};
        // Seven types times five statuses give 35 orders, id 100 * type + status, from 101 to 105
        // up to 701 to 705.
        for (int t = 1; t <= 7; t++) {
            for (int s = 1; s <= 5; s++) {
                // Only grab-pool orders (status 1) have operator 0; the rest belong to user 1.
                // Completed orders get audit status 1 + type % 3 (2 for type 1, 3 for type 2, 1
                // for type 3), and only 303 is special. createdTime lies 120 - 10 * status + type
                // minutes back, so 101 is 111 minutes old and higher statuses are newer.
                Row o = Row.of("id", 100 * t + s, "orderType", t, "orderStatus", s, "operatorId", s == 1 ? 0 : 1, "areaId", AREA,
                        "special", t == 3 && s == 3, "cancelStatus", false, "auditStatus", s == 4 ? 1 + t % 3 : 0, "time", 60,
                        "createdTime", ago(120 - 10 * s + t), "vieOrderTime", s >= 2 ? ago(60) : null, "dealwithTime", s >= 3 ? ago(10) : null,
                        "completeTime", s == 4 ? ago(5) : null, "cancelTime", s == 5 ? ago(8) : null, "remark", s >= 4 ? "已处理" : null,
                        "imgUrls", new ArrayList<Row>(), "partList", new ArrayList<Row>(), "vehicles", new ArrayList<Row>(), "findNo", 0);
                List<Row> issues = where(issueTypes, r -> r.i("orderType") == o.i("orderType"));
                // Issues cycle with the status: type 1 has three, so statuses 1 to 5 get 11, 12,
                // 13, 11, 12, and a type with one issue always gets it.
                Row issue = issues.get((s - 1) % issues.size());
                o.with("issueType", issue.i("issueType"), "issueTypeName", issue.s("name"));
                // Types 1 to 4 hold one vehicle, type 5 holds park 100 + status, type 6 has a
                // vehicle list only at 603 and 604, and type 7 points at park 104.
                if (t <= 4) {
                    o.put("electricbikeNumber", ov[t][s - 1]);
                } else if (t == 5) {
                    o.put("parkId", 100 + s);
                    if (s == 3) {
                        // In-progress order 503 holds QX100015 not yet put in (flag 0), and the
                        // vehicle is unlocked and disarmed to match.
                        o.rows("vehicles").add(orderVehicle(vehicle("QX100015"), 0));
                        vehicle("QX100015").with("lockState", 0, "fortified", 0);
                    }
                } else if (t == 6 && s == 3) {
                    // 603 holds QX100001 already put in (1) and QX100019 still out (0, unlocked),
                    // so orderView gives it dispatchNum 1 and vehicleNum 2.
                    o.rows("vehicles").add(orderVehicle(vehicle("QX100001"), 1));
                    o.rows("vehicles").add(orderVehicle(vehicle("QX100019"), 0));
                    vehicle("QX100019").with("lockState", 0, "fortified", 0);
                } else if (t == 6 && s == 4) {
                    o.rows("vehicles").add(orderVehicle(vehicle("QX100014"), 1));
                } else if (t == 7) {
                    o.put("parkId", 104);
                    if (s == 3) {
                        // Only 703 of the type-7 orders carries a vehicle, QX100005, unlocked and
                        // disarmed like the other in-progress holdings.
                        o.rows("vehicles").add(orderVehicle(vehicle("QX100005"), 0));
                        vehicle("QX100005").with("lockState", 0, "fortified", 0);
                    }
                }
                // Order 204's new battery is the one now in QX100002, the vehicle it swapped.
                if (t == 2 && s == 4) {
                    // the swap's levels and batteries, as recorded at its submit
                    o.with("availableVolume", 12, "batteryImel", "BT400002", "newAvailableVolume", 100,
                            "newBatteryImel", vehicle(ov[t][3]).s("batteryImel"));
                }
                // Runs after the vehicle or park is set, because place takes the position from
                // them.
                place(o);
                orders.add(o);
            }
        }
        for (int t = 1; t <= 2; t++) {
            // Copies of 104 and 204 become 109 and 209, done by user 8 with audit status 2; each
            // copy is given new empty lists, so it holds none of its original's list objects.
            Row o = Row.copy(order(100 * t + 4)).with("id", 100 * t + 9, "operatorId", 8, "auditStatus", 2, "imgUrls", new ArrayList<Row>(),
                    "partList", new ArrayList<Row>(), "vehicles", new ArrayList<Row>());
            orders.add(o);
        }
        // finished orders of earlier days: yesterday, a week and a month ago (that one cancelled)
        for (int t = 1; t <= 3; t++) {
            for (int k = 1; k <= 3; k++) {
                LocalDateTime now = LocalDateTime.now();
                // k = 1, 2, 3 stamp the copy a day, a week and a month back, giving ids 111 to
                // 113, 211 to 213 and 311 to 313. The month-old copy is status 5 with audit 0 and
                // a cancel time; the others are status 4 with audit 1 and a complete time.
                String at = (k == 1 ? now.minusDays(1) : k == 2 ? now.minusWeeks(1) : now.minusMonths(1)).format(FMT);
                orders.add(Row.copy(order(100 * t + 4)).with("id", 100 * t + 10 + k, "orderStatus", k == 3 ? 5 : 4, "auditStatus", k == 3 ? 0 : 1,
                        "createdTime", at, "vieOrderTime", at, "dealwithTime", at, "completeTime", k == 3 ? null : at, "cancelTime", k == 3 ? at : null,
                        "imgUrls", new ArrayList<Row>(), "partList", new ArrayList<Row>(), "vehicles", new ArrayList<Row>()));
            }
        }
        // Order 402 (type 4, pending) is marked as having a cancel request, and audit 7001 below
        // is that request awaiting review (status 1).
        Row pending = order(402).with("cancelStatus", true);
        audits.add(Row.of("id", 7001, "orderId", 402, "orderType", 4, "status", 1, "handleType", 0, "notes", "车辆已找回，无需安防",
                "userId", 1, "userName", "张运维", "createdTime", ago(15), "auditTime", null, "dealUserName", null, "areaId", AREA));
        // Audit 7002 is already decided (status 2, with audit time and reviewer) and concerns
        // cancelled order 105.
        audits.add(Row.of("id", 7002, "orderId", 105, "orderType", 1, "status", 2, "handleType", 1, "notes", "车辆已被他人修好",
                "userId", 1, "userName", "张运维", "createdTime", ago(40), "auditTime", ago(8), "dealUserName", "李主管", "areaId", AREA));
        // A cancel request still under review leaves the order without a cancel time.
        pending.put("cancelTime", null);
    }

    /** Sets an order's position and address from its vehicle, first vehicle or park. */
    void place(Row o) {
        // The order's own vehicle number comes first, then the first vehicle in its list, then its
        // park. Order 503 has no number, so it takes QX100015's spot at park 105; 601 has neither
        // vehicles nor park, so it falls back to the centre.
        Row at = o.s("electricbikeNumber") != null ? vehicle(o.s("electricbikeNumber"))
                : !o.rows("vehicles").isEmpty() ? vehicle(o.rows("vehicles").get(0).s("electricbikeNumber"))
                : o.get("parkId") != null ? park(o.i("parkId")) : null;
        double lat = at == null ? LAT : at.d("lat"), lng = at == null ? LNG : at.d("lng");
        o.with("lat", lat, "lng", lng, "addressDesc", at == null ? "杭州市西湖区武林广场" : address(at));
    }

    Row orderVehicle(Row v, int putIn) {
        // Order vehicle entries carry the number under electricbikeNumber, the key activeOrder and
        // orderVehicleView look up; putIn 1 is what orderView's dispatchNum counts.
        return Row.of("electricbikeNumber", v.s("electrombileNumber"), "putIn", putIn);
    }

    int next() {
        return ++seq;
    }

    // ---- lookups ----

    static Row find(List<Row> list, String key, Object value) {
        // Values are compared by their Row.str text rather than by type, so the int id from Req.i
        // can match a stored id; a null value matches nothing, and the first match in list order
        // wins.
        String want = Row.str(value);
        for (Row r : list) {
            if (want != null && want.equals(Row.str(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    Row vehicle(String number) {
        // The number is trimmed before the lookup; null gives null without scanning.
        return number == null ? null : find(vehicles, "electrombileNumber", number.trim());
    }

    Row vehicleById(Object id) {
        return find(vehicles, "id", Row.toInt(id));
    }

    Row order(int id) {
        return find(orders, "id", id);
    }

    Row park(int id) {
        return find(parks, "id", id);
    }

    Row user(int id) {
        return find(users, "id", id);
    }

    List<Row> where(List<Row> list, Predicate<Row> p) {
        // Returns a new list of the same Row objects, so editing a returned row edits the data,
        // while adding to or removing from the list does not.
        return list.stream().filter(p).collect(Collectors.toList());
    }

    // ---- time and geometry ----

    /** A time stamp the given minutes ago, kept inside today so day filters that default to today see it. */
    static String ago(int minutes) {
        // Spans under 20 hours that would fall before today's first second are clamped to 00:00:01
        // today: at 01:00, ago(120) gives 00:00:01 today instead of the previous evening. Spans of
        // 20 hours or more, such as 60 * 24, keep their true time.
        LocalDateTime t = LocalDateTime.now().minusMinutes(minutes), start = LocalDate.now().atStartOfDay().plusSeconds(1);
        return (minutes < 60 * 20 && t.isBefore(start) ? start : t).format(FMT);
    }

    static String now() {
        return LocalDateTime.now().format(FMT);
    }

    static List<Row> poly(double... latLng) {
        List<Row> l = new ArrayList<>();
        // Reads lat, lng pairs; a trailing odd value is ignored.
        for (int i = 0; i + 1 < latLng.length; i += 2) {
            l.add(Row.of("lat", latLng[i], "lng", latLng[i + 1]));
        }
        return l;
    }

    /** A length x breadth metre rectangle around a centre. */
    static List<Row> rect(double lat, double lng, double length, double breadth) {
        // A degree of latitude is taken as 111000 m, and a degree of longitude shrinks by
        // cos(lat). For a 20 by 10 m park at 30.27 the half-sides are 5 / 111000 ≈ 0.000045
        // degrees of latitude and 10 / 95900 ≈ 0.000104 of longitude.
        double dLat = breadth / 2 / 111000, dLng = length / 2 / (111000 * Math.cos(Math.toRadians(lat)));
        return poly(lat + dLat, lng - dLng, lat + dLat, lng + dLng, lat - dLat, lng + dLng, lat - dLat, lng - dLng);
    }

    static boolean inside(double lat, double lng, List<Row> poly) {
        boolean in = false;
        // Ray casting: each edge from vertex j to vertex i that straddles the point's latitude and
        // is crossed east of the point flips in, so an odd crossing count means inside. j starts
        // at the last vertex so the ring closes. An empty polygon gives false, and a point exactly
        // on an edge may fall either way.
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double yi = poly.get(i).d("lat"), xi = poly.get(i).d("lng"), yj = poly.get(j).d("lat"), xj = poly.get(j).d("lng");
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    static double dist(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula with a 6371000 m Earth radius, so the result is in metres: 0.001
        // degrees of latitude comes to about 111 m.
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Rows within meters of (lat, lng); everything when no position or radius is given. */
    static List<Row> near(List<Row> list, double lat, double lng, double meters) {
        // A zero latitude or longitude, or a radius of zero or less, returns the very list passed
        // in rather than a filtered copy.
        if (lat == 0 || lng == 0 || meters <= 0) {
            return list;
        }
        return list.stream().filter(r -> dist(lat, lng, r.d("lat"), r.d("lng")) <= meters).collect(Collectors.toList());
    }

    Row parkAt(double lat, double lng) {
        // Returns the first park in list order whose rectangle contains the point, or null between
        // parks.
        for (Row p : parks) {
            if (inside(lat, lng, p.rows("poly"))) {
                return p;
            }
        }
        return null;
    }

    Row regionAt(double lat, double lng) {
        // Region 11 is tested before 12; null means outside every operating region, which
        // operateType, errorTypes and inCategory read as out of area.
        for (Row r : regions) {
            if (inside(lat, lng, r.rows("poly"))) {
                return r;
            }
        }
        return null;
    }

    String address(Row at) {
        Row p = parkAt(at.d("lat"), at.d("lng"));
        Row r = regionAt(at.d("lat"), at.d("lng"));
        // A park's stored address wins, then the region text, then the out-of-area text. QX100016
        // at 30.2400, 120.1315 lies south of both regions, so it gets the out-of-area text, map
        // type 4 and error type 2.
        return p != null ? p.s("address") : r != null ? "杭州市西湖区" + r.s("regionName") + "内" : "杭州市运营区外";
    }

    // ---- vehicle state ----

    /** Active order (status 2/3) holding the vehicle, or null. */
    Row activeOrder(String number) {
        for (Row o : orders) {
            int st = o.i("orderStatus");
            // Returns the first pending or in-progress order in list order that names the vehicle
            // directly or in its vehicle list; QX100017 gives 102 (type 1, pending).
            if ((st == 2 || st == 3) && (number.equals(o.s("electricbikeNumber"))
                    || find(o.rows("vehicles"), "electricbikeNumber", number) != null)) {
                return o;
            }
        }
        return null;
    }

    /** Type on the running-state map: 1 rented, 2 free, 3 not operating, 4 out of area, 5 ops unlocked, 6 warehouse, 7 to launch. */
    int operateType(Row v) {
        // The first matching state wins, in this order: warehouse tag, not launched, ops unlocked,
        // rented, out of area, not operating, else free. QX100006 is both tagged 1 and not
        // operating, and shows as 6.
        return v.i("tagStatus") == 1 ? 6 : v.i("launched") == 0 ? 7 : v.i("opsUnlock") > 0 ? 5 : v.i("rentStatus") == 1 ? 1
                : regionAt(v.d("lat"), v.d("lng")) == null ? 4 : v.i("operating") == 0 ? 3 : 2;
    }

    /**
     * Indexed by operateType; index 0 is unused.
     */
    static final String[] OPERATE_NAMES = {"", "租赁中", "空闲", "未运营", "区域外", "运维开锁", "仓库车", "待投放"};
    /**
     * These are the values errorTypes can return; ERROR_NAMES is indexed by them, so its slots 0,
     * 5 and 6 are empty.
     */
    static final int[] ERROR_TYPES = {1, 2, 3, 4, 7, 8};
    static final String[] ERROR_NAMES = {"", "久置", "区域外", "故障", "低电量", "", "", "疑似丢失", "头盔异常"};

    /** Abnormal states of a vehicle, as the error map's types. */
    List<Integer> errorTypes(Row v) {
        // A vehicle can show several states at once: QX100011 (60 idle hours, 8% charge, inside
        // region 11) gives [1, 4].
        List<Integer> l = new ArrayList<>();
        if (v.i("idleHours") >= 48) l.add(1);
        if (regionAt(v.d("lat"), v.d("lng")) == null) l.add(2);
        if (v.i("fault") == 1) l.add(3);
        if (v.i("soc") < 20) l.add(4);
        if (v.i("tagStatus") == 2) l.add(7);
        if (v.i("helmetAbnormal") == 1) l.add(8);
        return l;
    }

    /** The statistics screen's categories (queryType). */
    boolean inCategory(Row v, int type) {
        // The active order is looked up once per call, for categories 5 (an active order of type
        // 4) and 16 (an order in progress); an unknown type matches every vehicle. QX100018 is in
        // category 5 through pending order 402.
        Row o = activeOrder(v.s("electrombileNumber"));
        switch (type) {
            case 1: return v.i("rentStatus") == 1;
            case 2: return operateType(v) == 2;
            case 3: return v.i("soc") < 20;
            case 4: return regionAt(v.d("lat"), v.d("lng")) == null;
            case 5: return o != null && o.i("orderType") == 4;
            case 12: return v.i("tagStatus") == 1;
            case 13: return v.i("tagStatus") == 2;
            case 14: return v.i("operating") == 0;
            case 15: return v.i("idleHours") >= 48;
            case 16: return o != null && o.i("orderStatus") == 3;
            case 17: return v.i("fault") == 1;
            case 18: return v.i("launched") == 0;
            default: return true;
        }
    }

    Row spot(Row park) {
        return Row.of("pId", park.i("id"), "pName", park.s("parkName"), "pNumber", park.s("parkCode"), "pLat", park.d("lat"), "pLng", park.d("lng"));
    }

    /** ReturnLocationBean / VehicleInfoBean / OrdersDetailBean fields of a vehicle. */
    Row vehicleView(Row v) {
        // The park comes from the vehicle's position, so pName and parkInfos stay empty unless the
        // vehicle sits inside a park rectangle.
        Row p = parkAt(v.d("lat"), v.d("lng"));
        // The same value goes out under several keys for the different beans. Range is soc * 60 /
        // 100 km in integer maths (85 gives 51km), security is 1 when fortified and 2 otherwise,
        // warnStatus is 1 while an open alarm names the vehicle, and the customer label ends in
        // the last four digits of lastUsePhone (1001 for QX100001). powerExchangeOrder is true
        // while a type-2 order of status 3 or lower holds the vehicle, as Orders.holds decides.
        return Row.of("id", v.i("id"), "electrombileId", v.s("id"), "electrombileNumber", v.s("electrombileNumber"),
                "electricbikeNumber", v.s("electrombileNumber"), "equipmentImel", v.s("equipmentImel"), "batteryImei", v.s("batteryImel"),
                "batteryImel", v.s("batteryImel"), "bicycleFrameNumber", v.s("bicycleFrameNumber"), "lat", v.d("lat"), "lng", v.d("lng"),
                "latitude", v.d("lat"), "longitude", v.d("lng"), "address", address(v), "addressDesc", address(v),
                "residueElectric", v.i("soc"), "availableVolume", v.i("soc"), "residueEndurance", (v.i("soc") * 60 / 100) + "km",
                "carStatus", OPERATE_NAMES[operateType(v)], "electrombileStatusName", OPERATE_NAMES[operateType(v)],
                "operationState", v.i("operating"), "rentStatus", v.i("rentStatus"), "warnStatus",
                find(where(alarms, a -> a.i("status") == 0), "electrombileNumber", v.s("electrombileNumber")) == null ? 0 : 1,
                "tagStatus", v.i("tagStatus"), "modelTypeName", v.s("modelTypeName"), "batteryFactoryName", v.s("batteryFactoryName"),
                "lastUsePhone", v.s("lastUsePhone"), "lastUseTime", v.s("lastUseTime"), "lastScanUserPhone", v.s("lastScanUserPhone"),
                "lastScanTime", v.s("lastScanTime"), "centerControlTime", v.s("centerControlTime"), "rentTime",
                v.i("rentStatus") == 1 ? "25分钟" : "0分钟", "lastCustomerName", "用户" + v.s("lastUsePhone").substring(7),
                "lastOrderNumber", "RO" + v.i("id"), "gpsTime", v.s("centerControlTime"), "dataTime", v.s("centerControlTime"),
                "stayTime", v.i("idleHours") + "小时", "allotTime", v.s("lastUseTime"), "oamStatusAll", OPERATE_NAMES[operateType(v)],
                "d0", v.i("lockState"), "d1", v.i("fortified"), "d3", v.i("batteryLock"), "d7", v.i("helmetLock"), "d8", 1, "d9", 0,
                "backWheelLock", v.i("lockState"), "lockState", v.i("lockState"), "security", v.i("fortified") == 1 ? 1 : 2,
                "isUseHelmet", v.i("isUseHelmet"), "changePower", v.i("soc") < 30, "powerExchangeOrder", orders.stream().anyMatch(o -> o.i("orderType") == 2
                && o.i("orderStatus") <= 3 && Orders.holds(o, v.s("electrombileNumber"))),
                "endLatitude", v.d("lat"), "endLongitude", v.d("lng"), "customerLatitude", v.d("lat"), "customerLongitude", v.d("lng"),
                "scanLat", v.d("lat"), "scanLon", v.d("lng"), "type", 1, "pName", p == null ? null : p.s("parkName"),
                "parkInfos", p == null ? new ArrayList<>() : new ArrayList<>(List.of(spot(p))), "dispatchNum", 0, "vehicleNum", 1);
    }

    /** HomeMapDetailsBean.VehicleListBean / StackScanBean of a vehicle inside an order (fault and security as the app reads them: 1 none / fortified, 2 faulty / disarmed). */
    Row orderVehicleView(Row ov) {
        // The vehicle is looked up live, so charge, fault, lock and security show its current
        // state; createdTime and distance are fixed values.
        Row v = vehicle(ov.s("electricbikeNumber"));
        Row p = parkAt(v.d("lat"), v.d("lng"));
        return Row.of("electricbikeNumber", v.s("electrombileNumber"), "addressDesc", address(v), "pName", p == null ? null : p.s("parkName"),
                "distance", "0m", "availableVolume", v.i("soc"), "createdTime", ago(30), "fault", v.i("fault") == 1 ? 2 : 1,
                "longReset", v.i("idleHours") + "小时", "security", v.i("fortified") == 1 ? 1 : 2, "lockState", v.i("lockState"),
                "putIn", ov.i("putIn"), "lockElectrombileState", v.i("lockState"));
    }

    /** HomeMapDetailsBean of an order. */
    Row orderView(Row o) {
        Row r = new Row();
        // The view is built in layers: a single-vehicle order starts from the full vehicle view,
        // then the order's own fields overwrite any key they share. For order 204, the vehicle's
        // charge is replaced by the stored availableVolume 12.
        Row v = vehicle(o.s("electricbikeNumber"));
        if (v != null) {
            r.putAll(vehicleView(v));
            r.with("bluetoothSecretKey", "0102030405060708", "availableVolume", v.i("soc"));
        }
        r.putAll(o);
        // These keys are removed from r only, a separate map, so the stored order keeps them.
        r.remove("vehicles");
        r.remove("operatorId");
        r.remove("special");
        r.remove("areaId");
        // pId takes precedence over parkId when both are set.
        Row park = o.get("pId") != null ? park(o.i("pId")) : o.get("parkId") != null ? park(o.i("parkId")) : null;
        List<Row> infos = new ArrayList<>();
        // An order with a park lists that park unless it is type 5, which keeps the park only for
        // pName and pLat. A type-3 order without a park gets the two parks nearest its position
        // instead.
        if (park != null && o.i("orderType") != 5) {
            infos.add(spot(park));
        } else if (o.i("orderType") == 3) {
            parks.stream().sorted((a, b) -> Double.compare(dist(a.d("lat"), a.d("lng"), o.d("lat"), o.d("lng")),
                    dist(b.d("lat"), b.d("lng"), o.d("lat"), o.d("lng")))).limit(2).forEach(pk -> infos.add(spot(pk)));
        }
        List<Row> list = o.rows("vehicles").stream().map(this::orderVehicleView).collect(Collectors.toList());
        // Grab-pool orders have operator 0, which finds no user, so their userName is null.
        Row user = user(o.i("operatorId"));
        // vehicleNum is 1 for a single-vehicle order and the list size otherwise; dispatchNum
        // counts entries with putIn 1; orderNo adds the id to a fixed base. dispatchType is 2 with
        // a park and 1 without, while distance and time-taken are fixed strings.
        r.with("parkInfos", infos, "vehicleList", list, "vehicleNum", v != null ? 1 : list.size(), "dispatchNum",
                (int) o.rows("vehicles").stream().filter(x -> x.i("putIn") == 1).count(), "orderNo", "QX" + (20240000 + o.i("id")),
                "pName", park == null ? r.s("pName") : park.s("parkName"), "pLat", park == null ? 0.0 : park.d("lat"),
                "pLng", park == null ? 0.0 : park.d("lng"), "endAddressDesc", park == null ? null : park.s("address"),
                "timeConsumingStr", o.get("dealwithTime") == null ? "0分钟" : "10分钟", "distance", "120m",
                "dispatchType", park == null ? 1 : 2, "vieId", o.i("id"), "openBatteryTime", null, "userName", user == null ? null : user.s("name"),
                "newAvailableVolume", o.i("newAvailableVolume"), "newBatteryImel", o.s("newBatteryImel"));
        return r;
    }
}
