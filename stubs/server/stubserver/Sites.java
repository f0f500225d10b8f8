// Stand-in backend: login, areas, parking points (studs, RFID, evacuation), settings, cloud warehouse, messages, versions, income, upload.
package stubserver;

import stubserver.BackendServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.BackendServer.fail;

final class Sites {

    static void register(BackendServer s) {
        s.on(r -> {
            String mobile = r.s("mobile");
            if (Data.find(r.db.users, "mobile", mobile) == null) {
                throw fail("该手机号未注册");
            }
            r.db.codes.put(mobile, mobile.substring(mobile.length() - 6));
            r.msg = "验证码已发送";
            return true;
        }, "/operation/sendCode");
        s.on(Sites::login, "/operation/operationAPPLogin");
        s.on(r -> r.db.where(r.db.users, u -> u.i("userType") == 2 || u.i("userType") == 4).stream()
                .map(u -> Row.of("userId", u.i("id"), "operationName", u.s("name"))).collect(Collectors.toList()),
                "/operation/selectOperationByBusinessId");
        // areas
        s.on(r -> r.i("franchiseId") != 0 && r.i("franchiseId") != Data.AREA ? List.of() : r.db.regions.stream()
                .map(g -> Row.of("id", g.i("id"), "regionName", g.s("regionName"), "actualRegionModelList", g.get("poly")))
                .collect(Collectors.toList()), "/operateRegion/getPositionFranchise");
        s.on(r -> r.i("franchiseeAreaId") != 0 && r.i("franchiseeAreaId") != Data.AREA ? List.of() : r.db.regions.stream()
                .map(g -> Row.of("id", g.i("id"), "regionName", g.s("regionName"), "franchiseeAreaId", Data.AREA, "franchiseeAreaName",
                        Data.AREA_NAME, "franchiseeId", 1, "franchiseeName", "杭州示例运营公司", "largeAreaId", 1, "largeAreaName", "浙江大区"))
                .collect(Collectors.toList()), "/operateRegion/findByLargeFranchisee");
        s.on(r -> {
            Row g = r.get(r.db.regions, "id", "运营区域不存在");
            return Row.of("id", g.i("id"), "franchiseeAreaId", Data.AREA, "franchiseeId", 1, "largeAreaId", 1, "seeingRegionModelList", g.get("poly"));
        }, "/operateRegion/findById");
        s.on(r -> r.db.areas, "/opsMine/managerAreas");
        // parking points
        s.on(r -> parks(r, r.d("lat"), r.d("lng"), r.d("meter")).stream().map(p -> spotView(r.db, p)).collect(Collectors.toList()),
                "/parkSpot/findNearExistParkList");
        s.on(r -> {
            Row p = Row.of("id", r.db.next(), "parkCode", null, "available", 0, "rfid", false, "inParkRoadStud", 0, "positionType", 1);
            editPark(r, p);
            p.put("parkCode", "P" + p.i("id"));
            r.db.parks.add(p);
            return true;
        }, "/parkSpot/insert");
        s.on(r -> {
            // the edit form carries neither the operate region nor the availability (the request holds them as 0 and false)
            r.p.remove("operateId");
            r.p.remove("available");
            editPark(r, park(r, "id"));
            return true;
        }, "/parkSpot/update");
        s.on(r -> {
            Row p = park(r, "id");
            // available 0 = in use, 1 = disabled (as the app reads it); the app sends available=true to enable
            p.put("available", r.has("available") ? (r.b("available") ? 0 : 1) : 1 - p.i("available"));
            return true;
        }, "/parkSpot/available");
        s.on(r -> {
            Row p = park(r, "id"), g = Data.find(r.db.regions, "id", p.i("operateId"));
            return spotView(r.db, p).with("centerPark", Row.of("centerPark", true, "id", p.i("id"), "lat", p.d("lat"), "lng", p.d("lng"),
                    "type", 1, "typeId", p.i("id")), "seeingRegionModelList", p.get("poly"), "franchiseeAreaName", Data.AREA_NAME,
                    "franchiseeName", "杭州示例运营公司", "largeAreaName", "浙江大区", "operateName", g == null ? null : g.s("regionName"));
        }, "/parkSpot/findById");
        s.on(r -> parks(r, r.d("lat"), r.d("lng"), r.d("meter")).stream().map(p -> Row.of("id", p.i("id"), "centerPark",
                Row.of("lat", p.d("lat"), "lng", p.d("lng")), "actualRegionModelList", p.get("poly"))).collect(Collectors.toList()),
                "/parkSpot/opsTerminalNearPark");
        s.on(r -> {
            park(r, "id").put("inParkRoadStud", r.i("inParkRoadStud"));
            return true;
        }, "/parkSpot/updateInParkRoadStud");
        s.on(r -> {
            park(r, "id").put("rfid", r.b("rfid"));
            return true;
        }, "/parkSpot/updateRfid");
        s.on(r -> Row.of("nearParkList", parks(r, r.d("lat"), r.d("lng"), r.d("meter")).stream().map(p -> Row.of("id", p.i("id"),
                "parkName", p.s("parkName"), "positionType", 1, "positionTypeId", p.i("id"), "centerPark", Row.of("lat", p.d("lat"), "lng",
                p.d("lng")), "actualRegionModelList", p.get("poly"))).collect(Collectors.toList()), "operateList", r.db.regions.stream()
                .map(g -> Row.of("id", g.i("id"), "actualRegionModelList", g.get("poly"))).collect(Collectors.toList())),
                "/PositionInfoController/opsVehicleNearAreaPark");
        s.on(r -> {
            int[] c = new int[3];
            r.db.where(r.db.parks, p -> r.i("operateId") == 0 || p.i("operateId") == r.i("operateId")).forEach(p -> c[fill(r.db, p)]++);
            return Row.of("parkNotFull", c[0], "parkNormal", c[1], "parkExcess", c[2], "parkTotal", c[0] + c[1] + c[2]);
        }, "/parkVehicleUseNumber/getOperateParkPlaceState");
        s.on(r -> {
            Row p = park(r, "parkId");
            String today = LocalDate.now().toString();
            return p.pick("parkName", "address", "capacity").with("currentVehicleNumber", count(r.db, p), "todayRentOut", rides(r.db, p, today, true),
                    "todayRentEnter", rides(r.db, p, today, false));
        }, "/parkVehicleUseNumber/getParkCapacityDetail");
        s.on(r -> parks(r, r.d("lat"), r.d("lng"), r.d("meter")).stream().map(p -> Row.of("capacity", p.i("capacity"), "capacityState",
                new String[] {"空闲", "正常", "爆满"}[fill(r.db, p)], "currentVehicleNumber", count(r.db, p), "dispatchNumber",
                String.valueOf(Math.max(0, count(r.db, p) - p.i("capacity"))), "positionType", 1, "positionTypeId", p.i("id"),
                "centerPark", Row.of("centerPark", true, "lat", p.d("lat"), "lng", p.d("lng"), "expandLat", p.d("lat"), "expandLng", p.d("lng")),
                "actualRegionModelList", p.get("poly"))).collect(Collectors.toList()), "/parkVehicleUseNumber/opsNearParkCapacity");
        // road studs (9 characters) and RFID tags (16 characters) of a parking point
        codes(s, "/roadStud", "/findByParkIdCode", "/deleteRoadStud", "roadStudCode", 9, true);
        codes(s, "/rfid", "/findByParkId", "/deleteRfid", "code", 16, false);
        // evacuation settings
        s.on(r -> r.db.evacuations, "/evacuateSetting/queryList");
        s.on(r -> {
            Row e = Row.of("id", r.db.next(), "allianceId", 1, "regionId", 1);
            r.db.evacuations.add(editEvacuation(r, e));
            return true;
        }, "/evacuateSetting/add");
        s.on(r -> {
            Row e = r.get(r.db.evacuations, "id", "撤站设置不存在");
            editEvacuation(r, e);
            return true;
        }, "/evacuateSetting/update");
        s.on(r -> r.db.evacuations.removeIf(e -> e.i("id") == r.i("id")), "/evacuateSetting/deleteById");
        // area settings
        s.on(r -> r.db.idleCfg, "/firstLevelConfig/opsFindIdleByArea");
        s.on(r -> r.db.operationCfg, "/firstLevelConfig/opsFindRegionOperationByArea");
        s.on(r -> r.db.batteryCfg, "/firstLevelConfig/opsFindReplaceBatteryByArea");
        s.on(r -> config(r, r.db.idleCfg, "idleConfigReturn", "idleConfig"), "/firstLevelConfig/insetUpdateIdle");
        s.on(r -> config(r, r.db.operationCfg, "regionOperationConfigReturn", "RegionOperationConfig"), "/firstLevelConfig/insetUpdateRegionOperation");
        s.on(r -> config(r, r.db.batteryCfg, "replaceBatteryConfigReturn", "replaceBatteryConfig"), "/firstLevelConfig/insetUpdateReplaceBattery");
        s.on(r -> r.db.faults, "/faultClassify/allClassify");
        // cloud warehouse: batteries (productType 1) and parts held by the user
        // status=1 asks for the batteries in the warehouse (kept here as status 0; 1 = taken out or in a vehicle)
        s.on(r -> r.page(r.db.where(r.db.stock, b -> b.i("userId") == r.uid() && (r.i("productType") == 0 || b.i("productType") == r.i("productType"))
                && (r.i("status") == 1) == (b.i("status") == 0)).stream().map(Sites::item).collect(Collectors.toList())), "/house/pageQuery");
        s.on(r -> r.page(r.db.where(r.db.houseLogs, l -> l.i("userId") == r.uid()).stream().map(Sites::item).collect(Collectors.toList())),
                "/house/queryHouseLogList");
        s.on(r -> r.page(held(r)), "/house/queryPartList");
        s.on(Sites::held, "/house/queryParts");
        s.on(r -> r.db.where(r.db.parts, p -> p.i("partAreaId") == r.i("partAreaId")).stream().map(p -> item(p).with("stock", p.i("stock"),
                "partNumber", p.i("stock"))).collect(Collectors.toList()), "/partType/queryStockCheckArea");
        s.on(Sites::receiveOrReturn, "/house/receiveOrReturnParts");
        s.on(Sites::wareHouse, "/house/wareHouse");
        s.on(r -> {
            Row b = Data.find(r.db.stock, "productCode", r.s("productCode"));
            if (b == null || b.i("status") != 0 || b.i("userId") != r.uid()) {
                throw new BackendServer.Fail("500", "云仓中没有该电池", false);
            }
            b.put("status", 1);
            log(r, b.s("productCode"), b.s("productName"), 1, null, 1);
            r.msg = "出库成功";
            return true;
        }, "/house/outWareHouse");
        s.on(r -> {
            Row p = Data.find(r.db.parts, "productCode", r.s("productCode"));
            if (p == null || p.i("held") <= 0) {
                throw fail("您没有该配件");
            }
            return Row.of("productCode", p.s("productCode"), "productName", p.s("productName"), "partNumber", 1);
        }, "/maintainOrder/checkPart");
        // messages, feedback, versions
        s.on(r -> r.page(r.db.msgs), "/pushRecord/queryPushMsgRecordListPage");
        s.on(r -> {
            Row m = Data.find(r.db.msgs, "id", r.i("id"));
            if (m == null) {
                throw new BackendServer.Fail("500", "消息不存在", false);
            }
            m.put("isRead", 1);
            return true;
        }, "/pushRecord/updateMsgRecord");
        s.on(r -> {
            r.db.msgs.forEach(m -> m.put("isRead", 1));
            return true;
        }, "/pushRecord/updateMsgRecords");
        s.on(r -> {
            if (!r.has("content")) {
                throw new BackendServer.Fail("500", "请输入反馈内容", false);
            }
            r.db.feedbacks.add(Row.of("userId", r.uid(), "content", r.s("content"), "imgUrls", r.list("imgUrls"), "createdTime", Data.now()));
            return true;
        }, "/opsMine/feedBackCreate");
        s.on(r -> Row.copy(r.db.newest).with("appUrl", r.db.base + r.db.newest.s("appUrl")), "/upgradeRecode/newestVersion");
        s.on(r -> r.slice(r.db.versions.stream().map(v -> v.pick("id", "title", "content").with("read", v.b("read"), "isRead", v.b("read")))
                .collect(Collectors.toList())), "/version/queryVersionListPage");
        s.on(r -> {
            Row v = Data.find(r.db.versions, "id", r.i("id"));
            if (v != null) {
                v.put("read", true);
            }
            return null;
        }, "/version/isRead");
        // partner income
        s.on(Sites::income, "/opsMine/partnerIncome");
        s.on(r -> {
            int area = r.i("franchiseAreaId");
            List<Row> today = r.db.where(r.db.rides, x -> (area <= 0 || area == Data.AREA) && x.s("time").startsWith(LocalDate.now().toString()));
            return Row.of("id", 1, "startTime", LocalDate.now().withDayOfMonth(1) + " 00:00:00", "endTime", Data.now(),
                    "yesterdayPartnerIncome", dayIncome(r.db, area, LocalDate.now().minusDays(1)) + ".00",
                    "todayPartnerIncome", dayIncome(r.db, area, LocalDate.now()) + ".00", "operationVehicle", String.valueOf(vehicles(r.db, area).size()),
                    "customerRideNumber", String.valueOf(today.stream().filter(x -> !x.b("out")).count()),
                    "orderNumbers", String.valueOf(today.stream().filter(x -> x.b("out")).count()));
        }, "/partner/income/detail");
        s.on(Sites::balance, "/partner/income/getPartnerIncomeBalance");
        s.on(Sites::upload, "upload");
        s.on(Sites::access, "/parkVehicleStat/queryPageOps");
    }

    /** Rentals (out) or returns at the parking point on the day (yyyy-MM-dd). */
    private static int rides(Data db, Row p, String day, boolean out) {
        return (int) db.rides.stream().filter(x -> x.i("parkId") == p.i("id") && x.b("out") == out && x.s("time").startsWith(day)).count();
    }

    /** Rentals, returns and income per parking point on the day (date; today without); sortFieldCode 1 rentals, 2 returns, 3 income. */
    private static Object access(Req r) {
        String day = r.has("date") ? r.s("date") : LocalDate.now().toString();
        String[] keys = {"rentBicycleNum", "returnBicycleNum", "income"};
        String[][] ranges = {{"rentBicycleNumStart", "rentBicycleNumEnd"}, {"returnBicycleNumStart", "returnBicycleNumEnd"}, {"incomeStart", "incomeEnd"}};
        List<Row> rows = r.db.where(r.db.parks, p -> (r.i("operateId") == 0 || p.i("operateId") == r.i("operateId"))
                && (!r.has("parkName") || p.s("parkName").contains(r.s("parkName")))).stream().map(p -> Row.of("parkName", p.s("parkName"),
                "rentBicycleNum", rides(r.db, p, day, true), "returnBicycleNum", rides(r.db, p, day, false), "income", rides(r.db, p, day, true) * 1.5))
                .filter(x -> {
                    for (int k = 0; k < 3; k++) {
                        if (r.has(ranges[k][0]) && x.d(keys[k]) < r.d(ranges[k][0]) || r.has(ranges[k][1]) && x.d(keys[k]) > r.d(ranges[k][1])) {
                            return false;
                        }
                    }
                    return true;
                }).collect(Collectors.toList());
        String key = keys[Math.max(1, Math.min(3, r.i("sortFieldCode"))) - 1];
        rows.sort((a, b) -> r.b("desc") ? Double.compare(b.d(key), a.d(key)) : Double.compare(a.d(key), b.d(key)));
        return r.page(rows);
    }

    private static Object login(Req r) {
        String mobile = r.s("mobile");
        Row u = Data.find(r.db.users, "mobile", mobile);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        String code = r.db.codes.get(mobile);
        if (code == null || !code.equals(r.s("code"))) {
            throw fail(code == null ? "请先获取验证码" : "验证码错误");
        }
        r.msg = "登录成功";
        u.put("areaId", Data.AREA);
        return Row.of("token", Row.of("userToken", u.s("token"), "loginType", "1"), "authorizationResult", Row.of("permitList", u.get("permits")),
                "userId", u.i("id"), "userType", u.i("userType"), "allianceId", 1, "regionId", 1, "currentId", u.i("id"),
                "currentName", u.s("name"), "currentMobile", mobile, "currentHeadImage", "", "businessAreaId", Data.AREA,
                "businessAreaName", Data.AREA_NAME, "businessList", List.of(Row.of("businessAreaId", Data.AREA, "businessAreaName", Data.AREA_NAME)),
                "roleList", List.of(Row.of("roleName", new String[] {"合伙人", "协助调度", "运维人员", "运维主管", "开锁员"}[
                        u.i("userType") == 4 ? 3 : u.i("userType") == 2 ? 2 : u.i("userType") == -3 ? 1 : u.i("userType") == 7 ? 4 : 0])));
    }

    private static Row park(Req r, String key) {
        return r.get(r.db.parks, key, "停车点不存在");
    }

    /** Parks near a point, by operate region and name when given. */
    private static List<Row> parks(Req r, double lat, double lng, double meters) {
        return Data.near(r.db.where(r.db.parks, p -> (r.i("operateId") == 0 || p.i("operateId") == r.i("operateId"))
                && (!r.has("parkName") || p.s("parkName").contains(r.s("parkName")))), lat, lng, meters);
    }

    /** MoreSpotInfoBean and Evacuation.ChildBean fields of a parking point. */
    private static Row spotView(Data db, Row p) {
        List<Row> poly = p.rows("poly").stream().map(c -> Row.of("lat", c.d("lat"), "lng", c.d("lng"), "expandLat", c.d("lat"),
                "expandLng", c.d("lng"), "centerPark", false)).collect(Collectors.toList());
        // the centre point rides along, flagged, as the screens' markers read it
        poly.add(Row.of("lat", p.d("lat"), "lng", p.d("lng"), "expandLat", p.d("lat"), "expandLng", p.d("lng"), "centerPark", true));
        return p.pick("id", "parkName", "parkCode", "address", "available", "breadth", "length", "capacity", "focusPatrol", "aiCamera",
                "rfid", "inParkRoadStud", "operateId", "roadStudRssi", "useFrequencyType", "expandDistance", "positionType").with("positionTypeId",
                p.i("id"), "franchiseeAreaId", Data.AREA, "franchiseeId", 1, "largeAreaId", 1, "child", count(db, p), "actualRegionModelList", poly);
    }

    private static int count(Data db, Row p) {
        return (int) db.vehicles.stream().filter(v -> Data.inside(v.d("lat"), v.d("lng"), p.rows("poly"))).count();
    }

    /** 0 not full (under half), 1 normal, 2 over capacity. */
    private static int fill(Data db, Row p) {
        int n = count(db, p);
        return n > p.i("capacity") ? 2 : n * 2 < p.i("capacity") ? 0 : 1;
    }

    private static void editPark(Req r, Row p) {
        for (String k : new String[] {"parkName", "capacity", "length", "breadth", "focusPatrol", "aiCamera", "operateId", "roadStudRssi",
            "useFrequencyType", "expandDistance", "available"}) {
            if (r.p.containsKey(k)) {
                p.put(k, r.p.get(k) instanceof Number ? (Object) r.d(k) : r.p.get(k));
            }
        }
        for (String k : new String[] {"capacity", "operateId", "roadStudRssi", "useFrequencyType", "expandDistance", "available"}) {
            p.put(k, Row.toInt(p.get(k)));
        }
        for (String k : new String[] {"focusPatrol", "aiCamera"}) {
            p.put(k, Row.bool(p.get(k)));
        }
        List<Row> poly = r.rows("actualRegionModelList").stream().map(c -> Row.of("lat", c.d("lat"), "lng", c.d("lng"))).collect(Collectors.toList());
        if (poly.size() >= 3) {
            p.with("poly", poly, "lat", poly.stream().mapToDouble(c -> c.d("lat")).average().getAsDouble(),
                    "lng", poly.stream().mapToDouble(c -> c.d("lng")).average().getAsDouble());
        }
        if (p.get("poly") == null) {
            throw fail("请设置停车点范围");
        }
        p.put("address", "杭州市西湖区" + p.s("parkName"));
    }

    /** The list, add, edit and delete routes of road studs or RFID codes of a parking point. */
    private static void codes(BackendServer s, String prefix, String list, String delete, String key, int length, boolean studs) {
        s.on(r -> (studs ? r.db.studs : r.db.rfids).stream().filter(c -> c.i("parkId") == r.i("parkId"))
                .map(c -> c.pick("id", key).with("roadStudCode", c.s(key), "code", c.s(key))).collect(Collectors.toList()), prefix + list);
        s.on(r -> {
            List<Row> all = studs ? r.db.studs : r.db.rfids;
            String code = check(r, all, key, length);
            park(r, "parkId");
            all.add(Row.of("id", r.db.next(), "parkId", r.i("parkId"), key, code));
            return true;
        }, prefix + "/insert");
        s.on(r -> {
            List<Row> all = studs ? r.db.studs : r.db.rfids;
            Row c = Data.find(all, "id", r.i("id"));
            if (c == null) {
                throw new BackendServer.Fail("500", "编号不存在", false);
            }
            c.put(key, check(r, all, key, length));
            return true;
        }, prefix + "/update");
        s.on(r -> (studs ? r.db.studs : r.db.rfids).removeIf(c -> c.i("id") == r.i("id")), prefix + delete);
    }

    private static String check(Req r, List<Row> all, String key, int length) {
        String code = r.s(key);
        if (code == null || code.length() != length) {
            throw new BackendServer.Fail("500", "请输入" + length + "位编号", false);
        }
        if (Data.find(all, key, code) != null) {
            throw new BackendServer.Fail("500", "编号已存在", false);
        }
        return code;
    }

    private static Row editEvacuation(Req r, Row e) {
        for (String k : new String[] {"evacuateType", "strategy", "quantity", "operatingAreaId", "parkId"}) {
            if (r.p.containsKey(k)) {
                e.put(k, r.i(k));
            }
        }
        for (String k : new String[] {"startTime", "endTime", "operatingAreaName", "parkName"}) {
            if (r.has(k)) {
                e.put(k, r.s(k));
            }
        }
        if (r.p.containsKey("frequency")) {
            e.put("frequency", r.list("frequency").stream().map(Row::toInt).collect(Collectors.toList()));
        }
        if (r.p.containsKey("destination")) {
            e.put("destination", r.rows("destination"));
        }
        e.putIfAbsent("destination", new ArrayList<Row>());
        e.putIfAbsent("frequency", new ArrayList<Integer>());
        return e;
    }

    /** Stores a settings object; the returned configs keep their values as text. */
    private static Object config(Req r, Row cfg, String returnKey, String requestKey) {
        Row target = (Row) cfg.get(returnKey);
        r.obj(requestKey).forEach((k, v) -> target.put(k, v instanceof Boolean ? ((Boolean) v ? "1" : "0") : Row.str(v)));
        cfg.put("updateTime", Data.now());
        return null;
    }

    /** YCInfoBean.RowsBean fields of a battery, part or log row. */
    private static Row item(Row x) {
        return Row.of("productCode", x.s("productCode"), "productName", x.s("productName"), "productType", x.get("productType") == null ? 2
                : x.i("productType"), "partTypeId", x.i("partTypeId"), "partTypeName", x.s("partTypeName"), "partNumber", x.get("partNumber") == null
                ? x.i("held") : x.i("partNumber"), "stock", x.get("held") == null ? 1 : x.i("held"), "selectNum", 0, "select", false,
                "createdTime", x.get("createdTime") == null ? Data.now() : x.s("createdTime"), "electricbikeNumber", x.s("electricbikeNumber"));
    }

    private static List<Row> held(Req r) {
        return r.db.where(r.db.parts, p -> p.i("held") > 0).stream().map(Sites::item).collect(Collectors.toList());
    }

    private static void log(Req r, String code, String name, int type, String partType, int n) {
        r.db.houseLogs.add(0, Row.of("userId", r.uid(), "productCode", code, "productName", name, "productType", type, "partTypeName", partType,
                "partNumber", n, "createdTime", Data.now(), "electricbikeNumber", null));
    }

    /** type 3 receives parts from the part area into the user's hands, type 4 returns them. */
    private static Object receiveOrReturn(Req r) {
        boolean receive = r.i("type") == 3;
        List<Row> list = r.rows("partList");
        if (list.isEmpty()) {
            throw fail(receive ? "请先领取配件" : "请先选择配件");
        }
        for (Row x : list) {
            Row p = Data.find(r.db.parts, "partTypeId", x.i("partTypeId"));
            int n = x.i("selectNum") > 0 ? x.i("selectNum") : Math.max(1, x.i("partNumber"));
            if (p == null || (receive ? p.i("stock") : p.i("held")) < n) {
                throw fail((p == null ? "配件" : p.s("partTypeName")) + "数量不足");
            }
        }
        for (Row x : list) {
            Row p = Data.find(r.db.parts, "partTypeId", x.i("partTypeId"));
            int n = x.i("selectNum") > 0 ? x.i("selectNum") : Math.max(1, x.i("partNumber"));
            p.with("stock", p.i("stock") + (receive ? -n : n), "held", p.i("held") + (receive ? n : -n));
            log(r, p.s("productCode"), p.s("productName"), 2, p.s("partTypeName"), n);
        }
        r.msg = receive ? "领取成功" : "归还成功";
        return null;
    }

    private static Object wareHouse(Req r) {
        String code = r.s("productCode");
        if (code == null) {
            throw new BackendServer.Fail("500", "请扫描电池编号", false);
        }
        Row b = Data.find(r.db.stock, "productCode", code);
        if (b != null && b.i("status") == 0) {
            throw new BackendServer.Fail("500", "该电池已入库", false);
        }
        if (b == null) {
            r.db.stock.add(0, Row.of("productCode", code, "productName", "48V锂电池", "productType", Math.max(1, r.i("productType")), "status", 0,
                    "userId", r.uid(), "createdTime", Data.now(), "electricbikeNumber", null));
        } else {
            b.with("status", 0, "userId", r.uid(), "createdTime", Data.now(), "electricbikeNumber", null);
        }
        log(r, code, "48V锂电池", 1, null, 1);
        r.msg = "入库成功";
        return true;
    }

    /** The vehicles of the area (of all areas with 0 or less). */
    private static List<Row> vehicles(Data db, int area) {
        return db.where(db.vehicles, v -> area <= 0 || v.i("areaId") == area);
    }

    /** A day's income of the area: each of its vehicles earns the day's rate. */
    private static int dayIncome(Data db, int area, LocalDate d) {
        return vehicles(db, area).size() * (30 + (d.getDayOfMonth() * 37 + d.getMonthValue() * 11) % 25);
    }

    /** The area's (franchiseAreaId; all areas without) income of the last 12 months that have any, by day. */
    private static Object income(Req r) {
        int area = r.i("franchiseAreaId");
        Row named = Data.find(r.db.areas, "franchiseAreaId", area);
        List<Row> months = new ArrayList<>();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        long all = 0;
        for (int m = 0; m < 12; m++) {
            LocalDate month = first.minusMonths(m);
            List<Row> days = new ArrayList<>();
            int total = 0;
            for (LocalDate d = month; d.getMonth() == month.getMonth() && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                int income = dayIncome(r.db, area, d);
                total += income;
                days.add(0, Row.of("day", d.toString(), "week", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1), "income", income + ".00",
                        "weatherVo", Row.of("type", new String[] {"晴", "多云", "阴", "小雨"}[d.getDayOfMonth() % 4], "temperature",
                                (12 + d.getDayOfMonth() % 10) + "℃")));
            }
            all += total;
            if (total > 0) {
                months.add(Row.of("month", month.toString().substring(0, 7), "monthIncome", total + ".00", "franchiseAreaName",
                        named == null ? "全部地区" : named.s("franchiseAreaName"), "detailVos", days));
            }
        }
        int from = (Math.max(r.i("page"), 1) - 1) * (r.i("size") > 0 ? r.i("size") : 5);
        List<Row> page = months.subList(Math.min(from, months.size()), Math.min(months.size(), from + (r.i("size") > 0 ? r.i("size") : 5)));
        return Row.of("todayIncome", dayIncome(r.db, area, LocalDate.now()) + ".00", "totalIncome", all + ".00", "orderNums",
                r.db.where(r.db.rides, x -> (area <= 0 || area == Data.AREA) && x.b("out")).size(), "partnerCarNum", vehicles(r.db, area).size(),
                "updateTime", Data.now(), "monthIncomes", new ArrayList<>(page));
    }

    private static Object balance(Req r) {
        LocalDate end = r.has("endTime") ? LocalDate.parse(r.s("endTime").substring(0, 10)) : LocalDate.now();
        LocalDate start = r.has("startTime") ? LocalDate.parse(r.s("startTime").substring(0, 10)) : end.minusDays(6);
        List<Row> out = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end) && out.size() < 62; d = d.plusDays(1)) {
            out.add(Row.of("day", d.toString(), "actualIncome", dayIncome(r.db, r.i("areaId"), d)));
        }
        return out;
    }

    /** Stores the uploaded image(s) and hands back URLs served by this server. */
    private static Object upload(Req r) {
        if (r.files.isEmpty()) {
            throw fail("没有上传文件");
        }
        BackendServer server = r.server;
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            urls.add(server.storeFile(f.getKey(), f.getValue()));
        }
        r.msg = "上传成功";
        return Row.of("images", urls);
    }
}
