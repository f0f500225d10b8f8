// Stand-in backend: work orders (home, grab, handling and submit checks, stacking/evacuation dispatch, patrol, review, my orders).
package stubserver;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.BackendServer.fail;

final class Orders {

    static void register(BackendServer s) {
        s.on(r -> r.slice(mine(r, r.i("status")).stream().map(o -> workOrder(r.db, o)).collect(Collectors.toList())), "/home/homePage");
        s.on(Orders::homeMap, "/home/homeMapPage");
        s.on(r -> r.rows("ids").stream().map(x -> r.db.order(x.i("id"))).filter(o -> o != null).map(r.db::orderView)
                .collect(Collectors.toList()), "/home/orderMapInfo");
        s.on(r -> r.db.orderView(r.order("id")), "/home/orderInfo");
        s.on(r -> mine(r, 0).stream().filter(o -> holds(o, r.s("electricbikeNumber"))).map(r.db::orderView)
                .collect(Collectors.toList()), "/home/orderInfoByNumber");
        s.on(r -> mine(r, 0).stream().filter(o -> o.i("orderType") == 4).map(o -> security(r.db, o)).collect(Collectors.toList()),
                "/home/securityList");
        s.on(Orders::scanHandle, "/home/scanHandle");
        s.on(Orders::cancel, "/home/cancelOrder");
        s.on(r -> {
            Row o = r.order("id");
            keep(r, o);
            return true;
        }, "/home/saveOrder");
        s.on(Orders::grab, "/vieOrder/grabSingle");
        s.on(r -> r.list("ids").stream().map(id -> r.db.order(Row.toInt(id))).filter(o -> o != null && o.i("orderStatus") == 1)
                .map(o -> detail(r.db, o)).collect(Collectors.toList()), "/vieOrder/vieOrderDetail");
        s.on(Orders::byBikeNumber, "/vieOrder/vieOrderDetailBikeNumber");
        s.on(Orders::rob, "/vieOrder/robOrder");
        s.on(r -> classify(r, true), "/vieOrder/getUserFault");
        s.on(r -> classify(r, false), "/vieOrder/noAttentionClassify");
        s.on(r -> {
            r.db.followed.put(r.uid(), r.list("issuetype").stream().map(Row::toInt).collect(Collectors.toList()));
            return null;
        }, "/vieOrder/updFault");
        s.on(Orders::screen, "/screen/getScreen");
        s.on(r -> submit(r, 1, "10003"), "/maintainOrder/submitMaintain");
        s.on(r -> submit(r, 2, "10003"), "/electricOrder/submitElectric");
        s.on(r -> submit(r, 3, "10003"), "/dispatchOrder/submitDispatch");
        s.on(r -> submit(r, 4, "10005"), "/securityOrder/submitSecurity");
        s.on(Orders::special, "/dispatchOrder/specialSubmit");
        s.on(Orders::openBattery, "/electricOrder/openBattery");
        s.on(Orders::checkBattery, "/electricOrder/checkBattery");
        // the damage dispatch of the order screen's dialog (调度类型：损坏调度)
        s.on(r -> create(r, 3, r.vehicle("electricBikeNumber", "electricbikeNumber"), r.uid(), 34) != null, "/dispatchOrder/createOrderByOps");
        s.on(r -> {
            Row v = r.vehicle("electricbikeNumber");
            // a swap order of the vehicle still in the grab pool is claimed, else one is created
            Row pool = r.db.orders.stream().filter(o -> o.i("orderType") == 2 && o.i("orderStatus") == 1
                    && holds(o, v.s("electrombileNumber"))).findFirst().orElse(null);
            return pool == null ? create(r, 2, v).i("id") : pool.with("orderStatus", 2, "operatorId", r.uid(), "vieOrderTime", Data.now()).i("id");
        }, "/electrombile/createElectricOrder");
        s.on(r -> r.db.where(r.db.repairs, x -> x.s("electricbikeNumber").equals(r.s("electricbikeNumber"))).stream()
                .map(x -> x.pick("id", "completeTime", "maintainName")).collect(Collectors.toList()), "/maintainOrder/maintainLog");
        s.on(r -> {
            Row x = r.get(r.db.repairs, "id", "维修记录不存在");
            return x.pick("createdTime", "maintainName", "remark", "riding", "imgUrls");
        }, "/maintainOrder/maintainLogInfo");
        s.on(r -> {
            Row o = r.order("id");
            return Row.of("createdTime", o.s("createdTime"), "maintainName", o.get("reporter") == null ? "系统" : o.s("reporter"),
                    "remark", o.get("reportRemark") == null ? o.s("issueTypeName") : o.s("reportRemark"), "imgUrls", o.rows("reportImgs"));
        }, "/maintainOrder/repairsInfo");
        // stacking / evacuation dispatch
        s.on(r -> Data.near(r.db.where(r.db.vehicles, v -> v.i("idleHours") >= 48 && !stacked(r.db, v)),
                r.d("latitude"), r.d("longitude"), r.i("distance")).stream().map(r.db::vehicleView).collect(Collectors.toList()),
                "/dispatchOrder/longStayList");
        s.on(r -> r.db.drafts.getOrDefault(r.uid() + ":" + r.i("vieId"), new ArrayList<>()), "/dispatchOrder/getVehicleInfo");
        s.on(r -> {
            r.db.drafts.put(r.uid() + ":" + r.i("vieId"), r.rows("vehicleInfoVOList"));
            return null;
        }, "/dispatchOrder/saveVehicleInfo");
        s.on(Orders::stackScan, "/dispatchOrder/vehicleInfo");
        s.on(Orders::startDispatch, "/dispatchOrder/startDispatch");
        s.on(r -> {
            Row o = r.order("orderId"), v = r.vehicle("electricbikeNumber");
            if (!holds(o, v.s("electrombileNumber"))) {
                o.rows("vehicles").add(r.db.orderVehicle(v, 0));
            }
            v.with("lockState", 0, "fortified", 0);
            return null;
        }, "/dispatchOrder/scanOpen");
        s.on(Orders::putOn, "/dispatchOrder/putOn");
        s.on(r -> {
            Row o = r.order("id"), ov = Data.find(o.rows("vehicles"), "electricbikeNumber", r.s("electricbikeNumber"));
            if (ov == null || ov.i("putIn") == 1) {
                throw fail(ov == null ? "车辆不在工单中" : "车辆已投放，不能删除");
            }
            o.rows("vehicles").remove(ov);
            r.db.vehicle(ov.s("electricbikeNumber")).with("lockState", 1, "fortified", 1);
            return null;
        }, "/dispatchOrder/deleteDispatchVehicle");
        s.on(r -> lockAll(r, r.order("orderId")), "/dispatchOrder/batchClose", "/patrolOrder/batchLock");
        s.on(r -> {
            Row o = r.order("id");
            if (o.rows("vehicles").stream().anyMatch(x -> x.i("putIn") == 1)) {
                throw new Fail("10006", "工单中已有车辆投放", null);
            }
            lockAll(r, o);
            o.with("orderStatus", 5, "cancelTime", Data.now());
            return null;
        }, "/dispatchOrder/cancelBatch");
        s.on(r -> {
            Row o = mineActive(r, r.order("id"));
            if (o.rows("vehicles").isEmpty() || o.rows("vehicles").stream().anyMatch(x -> x.i("putIn") == 0)) {
                throw fail("还有车辆未投放");
            }
            return complete(r, o);
        }, "/dispatchOrder/submitBatch");
        // patrol
        s.on(r -> {
            Row o = mineActive(r, r.order("id")), v = r.vehicle("electricbikeNumber");
            if (!holds(o, v.s("electrombileNumber"))) {
                o.rows("vehicles").add(r.db.orderVehicle(v, 0));
            }
            v.with("lockState", 0, "fortified", 0);
            return r.db.orderVehicleView(Data.find(o.rows("vehicles"), "electricbikeNumber", v.s("electrombileNumber")));
        }, "/patrolOrder/scanUnlock");
        s.on(r -> {
            Row o = mineActive(r, r.order("id"));
            if (o.rows("vehicles").stream().anyMatch(x -> r.db.vehicle(x.s("electricbikeNumber")).i("fortified") == 0)) {
                throw new Fail("10001", "还有车辆未设防，请先批量设防", null);
            }
            return complete(r, o);
        }, "/patrolOrder/submitPatrol");
        s.on(r -> {
            Row park = r.db.park(r.i("parkSpotId"));
            if (park == null || r.db.user(r.i("operationUserId")) == null) {
                throw fail(park == null ? "请选择停车点" : "请选择指派人员");
            }
            Row o = newOrder(r, 5, 51, r.i("operationUserId")).with("parkId", park.i("id"), "patrolType", r.i("patrolType"));
            r.db.place(o);
            return true;
        }, "/opsMine/createOrderByOps");
        // review of cancel requests
        s.on(r -> r.page(r.db.audits.stream().sorted(Comparator.comparing(a -> a.i("status")))
                .map(a -> audit(r.db, a).pick("id", "orderType", "status", "electricbikeNumber", "notes")).collect(Collectors.toList())),
                "/taskAudit/taskAuditList");
        s.on(r -> {
            Row a = r.get(r.db.audits, "id", "审核记录不存在");
            return audit(r.db, a);
        }, "/taskAudit/taskAuditDetail");
        s.on(Orders::examine, "/taskAudit/toExamine");
        s.on(Orders::myOrders, "/opsMine/queryOrderListPage");
        s.on(Orders::statistics, "/opsMine/queryOrderStatistics");
        s.on(Orders::columns, "/opsMine/statisticOrder");
    }

    /** In an open stacking or evacuation order. */
    static boolean stacked(Data db, Row v) {
        return db.orders.stream().anyMatch(o -> o.i("orderType") >= 6 && (o.i("orderStatus") == 2 || o.i("orderStatus") == 3)
                && holds(o, v.s("electrombileNumber")));
    }

    static boolean holds(Row o, String number) {
        return number != null && (number.equals(o.s("electricbikeNumber")) || Data.find(o.rows("vehicles"), "electricbikeNumber", number) != null);
    }

    /** The user's open orders (status 2 and 3), or those of one status, in the user's business area. */
    static List<Row> mine(Req r, int status) {
        return r.db.where(r.db.orders, o -> o.i("operatorId") == r.uid() && o.i("areaId") == r.user.i("areaId")
                && (status == 0 ? o.i("orderStatus") == 2 || o.i("orderStatus") == 3 : o.i("orderStatus") == status));
    }

    static Row mineActive(Req r, Row o) {
        if (o.i("operatorId") != r.uid() || (o.i("orderStatus") != 2 && o.i("orderStatus") != 3)) {
            throw fail("工单不是您的进行中工单");
        }
        return o;
    }

    static Row workOrder(Data db, Row o) {
        soc(db, o);
        List<String> numbers = new ArrayList<>();
        if (o.s("electricbikeNumber") != null) {
            numbers.add(o.s("electricbikeNumber"));
        }
        o.rows("vehicles").forEach(v -> numbers.add(v.s("electricbikeNumber")));
        return Row.of("id", o.i("id"), "orderType", o.i("orderType"), "orderStatus", o.i("orderStatus"), "type", o.b("special") ? 2 : 1,
                "addressDesc", o.s("addressDesc"), "availableVolume", o.i("soc"), "electricbikeNumberList", numbers,
                "orderInfoTypeName", o.s("issueTypeName"), "pName", o.s("pName"), "cancelStatus", o.b("cancelStatus"),
                "isCancelStatus", o.b("cancelStatus"), "lat", o.d("lat"), "lng", o.d("lng"));
    }

    private static Object homeMap(Req r) {
        List<Row> open = mine(r, r.i("status"));
        open.forEach(o -> soc(r.db, o));
        List<String> types = r.list("orderType");
        List<Row> shown = Req.all(types) ? open
                : r.db.where(open, o -> types.contains(String.valueOf(o.i("orderType"))));
        Map<String, Row> points = new LinkedHashMap<>();
        for (Row o : shown) {
            Row pt = points.computeIfAbsent(String.format("%.5f,%.5f", o.d("lat"), o.d("lng")), k -> Row.of("lat", o.d("lat"), "lng", o.d("lng"),
                    "orderType", o.i("orderType"), "availableVolume", o.i("soc"), "ids", new ArrayList<Row>()));
            pt.rows("ids").add(Row.of("id", o.i("id"), "orderType", o.i("orderType")));
            pt.put("orderTypeLength", pt.rows("ids").size());
        }
        List<Row> counts = new ArrayList<>();
        for (int t = 1; t <= 7; t++) {
            int type = t;
            long n = open.stream().filter(o -> o.i("orderType") == type).count();
            if (n > 0) {
                counts.add(Row.of("orderType", t, "typeName", Data.TYPE_NAMES[t], "num", (int) n, "select", false));
            }
        }
        return Row.of("orderList", new ArrayList<>(points.values()), "orderQuantityList", counts);
    }

    static Row soc(Data db, Row o) {
        Row v = db.vehicle(o.s("electricbikeNumber"));
        o.put("soc", v == null ? 0 : v.i("soc"));
        return o;
    }

    static Row security(Data db, Row o) {
        soc(db, o);
        return Row.of("cancelStatus", o.b("cancelStatus"), "addressDesc", o.s("addressDesc"), "availableVolume", o.i("soc"),
                "electricbikeNumber", o.s("electricbikeNumber"), "id", o.i("id"), "lat", o.d("lat"), "lng", o.d("lng"),
                "orderStatus", o.i("orderStatus"), "securityTypeName", o.s("issueTypeName"), "securityType", o.i("issueType"));
    }

    private static Object scanHandle(Req r) {
        Row o = mineActive(r, r.order("id"));
        if (o.i("orderStatus") != 2) {
            throw fail("工单已在处理中");
        }
        if (r.has("electricbikeNumber") && o.s("electricbikeNumber") != null && !o.s("electricbikeNumber").equals(r.s("electricbikeNumber"))) {
            throw fail("车辆与工单不匹配");
        }
        o.with("orderStatus", 3, "dealwithTime", Data.now());
        return null;
    }

    /** A manager (type 4) cancels at once; an operator's cancel waits for review. */
    private static Object cancel(Req r) {
        Row o = r.order("id");
        if (o.i("orderStatus") != 2 && o.i("orderStatus") != 3) {
            throw fail("工单已结束");
        }
        if (r.user.i("userType") == 4) {
            o.with("orderStatus", 5, "cancelTime", Data.now(), "cancelStatus", false);
            return null;
        }
        if (o.b("cancelStatus")) {
            throw fail("已提交取消申请，请等待审核");
        }
        o.put("cancelStatus", true);
        r.db.audits.add(0, Row.of("id", r.db.next(), "orderId", o.i("id"), "orderType", o.i("orderType"), "status", 1, "handleType", 0,
                "notes", r.has("cause") ? r.s("cause") : "申请取消", "userId", r.uid(), "userName", r.user.s("name"), "createdTime", Data.now(),
                "auditTime", null, "dealUserName", null, "areaId", o.i("areaId")));
        r.msg = "已提交取消申请";
        return null;
    }

    /** Keeps the photos, remark, parts and codes the screen sends with save or submit. */
    private static void keep(Req r, Row o) {
        if (r.p.get("imgUrls") instanceof List) {
            o.put("imgUrls", r.rows("imgUrls"));
        }
        if (r.p.get("partList") instanceof List) {
            o.put("partList", r.rows("partList"));
        }
        for (String k : new String[] {"remark", "productCode"}) {
            if (r.has(k)) {
                o.put(k, r.s(k));
            }
        }
        if (r.i("findNo") != 0) {
            o.put("findNo", r.i("findNo"));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object grab(Req r) {
        boolean hideRented = "0".equals(r.s("rentStatus"));
        int area = r.i("manageRegionId");
        List<Row> pool = r.db.where(r.db.orders, o -> o.i("orderStatus") == 1 && (area == 0 || o.i("areaId") == area));
        pool.forEach(o -> soc(r.db, o));
        pool = r.db.where(pool, o -> !hideRented || r.db.vehicle(o.s("electricbikeNumber")) == null
                || r.db.vehicle(o.s("electricbikeNumber")).i("rentStatus") == 0);
        List<Row> conds = r.rows("conditionVOList");
        List<Row> shown = conds.isEmpty() ? pool : r.db.where(pool, o -> conds.stream().anyMatch(c -> matches(o, c)));
        Map<String, Row> points = new LinkedHashMap<>();
        for (Row o : shown) {
            Row v = r.db.vehicle(o.s("electricbikeNumber"));
            Row pt = points.computeIfAbsent(String.format("%.5f,%.5f", o.d("lat"), o.d("lng")), k -> Row.of("lat", o.d("lat"), "lng", o.d("lng"),
                    "orderType", o.i("orderType"), "availableVolume", String.valueOf(o.i("soc")), "rentStatus",
                    v == null ? 0 : v.i("rentStatus"), "ids", new ArrayList<Long>()));
            ((List<Long>) pt.get("ids")).add((long) o.i("id"));
            pt.put("orderTypeLength", ((List<?>) pt.get("ids")).size());
        }
        List<Row> counts = new ArrayList<>();
        counts.add(Row.of("orderType", 0, "num", shown.size(), "issueTypeList", new ArrayList<>()));
        for (int t = 1; t <= 7; t++) {
            int type = t;
            List<Row> ofType = r.db.where(pool, o -> o.i("orderType") == type);
            List<Row> issues = r.db.where(r.db.issueTypes, i -> i.i("orderType") == type).stream().map(i -> Row.of("issueType", i.i("issueType"),
                    "num", (int) ofType.stream().filter(o -> o.i("issueType") == i.i("issueType")).count())).collect(Collectors.toList());
            counts.add(Row.of("orderType", t, "num", ofType.size(), "issueTypeList", issues));
        }
        return Row.of("orderList", new ArrayList<>(points.values()), "orderQuantityList", counts);
    }

    /** One filter condition of the grab screen: type, issue type, battery range, time range. */
    private static boolean matches(Row o, Row c) {
        if (c.i("orderType") != 0 && c.i("orderType") != o.i("orderType")) {
            return false;
        }
        String issue = c.s("issueType");
        if (issue != null && !issue.isEmpty() && !issue.equals("0") && !List.of(issue.split(",")).contains(String.valueOf(o.i("issueType")))) {
            return false;
        }
        if (o.i("orderType") == 2 && c.s("end") != null && !c.s("end").isEmpty() && Row.toInt(c.s("end")) > 0
                && (o.i("soc") < Row.toInt(c.s("start")) || o.i("soc") > Row.toInt(c.s("end")))) {
            return false;
        }
        String from = c.s("startTime"), to = c.s("endTime"), at = o.s("createdTime");
        return (from == null || from.isEmpty() || at.compareTo(from) >= 0) && (to == null || to.isEmpty() || at.substring(0, Math.min(at.length(), to.length())).compareTo(to) <= 0);
    }

    /** OrdersDetailBean: the vehicle's fields plus the order's (or the vehicle alone as order type -1). */
    static Row detail(Data db, Row o) {
        Row v = db.vehicle(o.s("electricbikeNumber"));
        if (v == null && !o.rows("vehicles").isEmpty()) {
            v = db.vehicle(o.rows("vehicles").get(0).s("electricbikeNumber"));
        }
        Row r = v == null ? new Row() : db.vehicleView(v);
        Row view = db.orderView(o);
        r.with("id", o.i("id"), "orderType", o.i("orderType"), "issueTypeName", o.s("issueTypeName"), "addressDesc", o.s("addressDesc"),
                "lat", o.d("lat"), "lng", o.d("lng"), "pName", view.s("pName"), "parkInfos", view.get("parkInfos"),
                "dispatchNum", view.get("dispatchNum"), "vehicleNum", view.get("vehicleNum"));
        if (v == null) {
            r.with("latitude", o.d("lat"), "longitude", o.d("lng"), "address", o.s("addressDesc"));
        }
        return r;
    }

    private static Object byBikeNumber(Req r) {
        Row v = r.vehicle("electricbikeNumber");
        List<Row> list = r.db.where(r.db.orders, o -> o.i("orderStatus") == 1 && holds(o, v.s("electrombileNumber"))).stream()
                .map(o -> detail(r.db, o)).collect(Collectors.toList());
        if (list.isEmpty()) {
            list.add(r.db.vehicleView(v).with("orderType", -1));
        }
        return list;
    }

    private static Object rob(Req r) {
        Row o = r.db.order(r.i("vieId"));
        if (o == null || o.i("orderStatus") != 1) {
            throw fail("抢单失败，订单已被抢走");
        }
        o.with("operatorId", r.uid(), "orderStatus", 2, "vieOrderTime", Data.now());
        r.msg = "抢单成功";
        return Row.of("id", o.i("id"), "orderType", o.i("orderType"), "issueTypeName", o.s("issueTypeName"));
    }

    /** The followed fault types in the order the user saved them, or the others. */
    private static Object classify(Req r, boolean followed) {
        List<Integer> mine = r.db.followed.getOrDefault(r.uid(), List.of());
        return (followed ? followed(r, 0) : r.db.where(r.db.issueTypes, i -> !mine.contains(i.i("issueType")))).stream()
                .map(i -> Row.of("id", i.i("issueType"), "faultName", i.s("name"))).collect(Collectors.toList());
    }

    /** The issue types the user follows, in the user's order; of one order type unless 0. */
    static List<Row> followed(Req r, int type) {
        return r.db.followed.getOrDefault(r.uid(), List.of()).stream().map(id -> Data.find(r.db.issueTypes, "issueType", id))
                .filter(i -> i != null && (type == 0 || i.i("orderType") == type)).collect(Collectors.toList());
    }

    /** The grab filter tree; envelope keys code/message/data are read as ScreeningBean. */
    private static Object screen(Req r) {
        List<Row> data = new ArrayList<>();
        for (int t = 1; t <= 7; t++) {
            int type = t;
            List<Row> values = new ArrayList<>();
            if (t == 2) {
                for (int[] range : new int[][] {{0, 20}, {20, 30}, {30, 50}}) {
                    values.add(value(range[0] + "-" + range[1] + "%", 21, String.valueOf(range[0]), String.valueOf(range[1])));
                }
            } else {
                followed(r, type).forEach(i -> values.add(value(i.s("name"), i.i("issueType"), "", "")));
            }
            if (t == 6 || t == 7) {
                values.forEach(v -> v.put("vehicleNumType", new ArrayList<>(List.of(
                        Row.of("name", "1-5辆", "start", "1", "end", "5", "select", false, "oneSelect", false, "twoSelect", false),
                        Row.of("name", "6-10辆", "start", "6", "end", "10", "select", false, "oneSelect", false, "twoSelect", false)))));
            }
            data.add(Row.of("name", Data.TYPE_NAMES[t], "orderType", t, "num", 0, "select", false, "oneSelect", false,
                    "screenInfo", Row.of("key", t == 2 ? "电量区间" : Data.TYPE_NAMES[t] + "类型", "value", values)));
        }
        return data;
    }

    private static Row value(String name, int issueType, String start, String end) {
        return Row.of("name", name, "key", name, "issueType", issueType, "start", start, "end", end, "num", 0, "select", false,
                "oneSelect", false, "vehicleNumType", new ArrayList<>());
    }

    /** Checks the vehicle's locks the way the submit codes tell them apart. */
    static void checkLocks(Row v, String notLocked) {
        if (v.i("lockState") != 1) {
            throw new Fail(notLocked, "车辆未关锁", null);
        }
        if (v.i("fortified") != 1) {
            throw new Fail("10001", "车辆未设防", null);
        }
        if (v.i("batteryLock") == 1) {
            throw new Fail("10002", "电池锁未关闭", null);
        }
    }

    /** Submits of repair, battery, dispatch and security orders (RAW OrderCompletionBean). */
    private static Object submit(Req r, int type, String notLocked) {
        Row o = mineActive(r, r.order("id"));
        if (o.i("orderType") != type || o.i("orderStatus") != 3) {
            throw fail("工单未在处理中");
        }
        Row v = r.db.vehicle(o.s("electricbikeNumber"));
        checkLocks(v, notLocked);
        Row park = r.db.park(r.i("pId"));
        if (park != null) {
            v.with("lat", park.d("lat"), "lng", park.d("lng"));
        } else if (type == 3 && r.db.parkAt(v.d("lat"), v.d("lng")) == null) {
            throw new Fail("10004", "车辆未停放到位，请选择停车点", null);
        }
        keep(r, o);
        if (type == 1) {
            v.put("fault", 0);
            for (Row part : o.rows("partList")) {
                Row held = Data.find(r.db.parts, "productCode", part.s("productCode"));
                if (held != null) {
                    held.put("held", Math.max(0, held.i("held") - Math.max(1, part.i("partNumber"))));
                }
            }
            r.db.repairs.add(Row.of("id", o.i("id"), "electricbikeNumber", v.s("electrombileNumber"), "completeTime", Data.now(),
                    "maintainName", r.user.s("name"), "createdTime", o.s("createdTime"), "remark", o.s("remark"), "riding", 1,
                    "imgUrls", o.rows("imgUrls")));
        } else if (type == 2) {
            o.with("availableVolume", v.i("soc"), "batteryImel", v.s("batteryImel"));
            Row battery = Data.find(r.db.stock, "productCode", o.s("productCode"));
            if (battery != null) {
                battery.with("status", 1, "electricbikeNumber", v.s("electrombileNumber"));
                v.put("batteryImel", battery.s("productCode"));
            }
            o.with("newAvailableVolume", 100, "newBatteryImel", v.s("batteryImel"));
            v.put("soc", 100);
        } else if (type == 3) {
            v.with("idleHours", 0);
        } else if (o.i("findNo") == 1) {
            v.put("tagStatus", 0);
        }
        return complete(r, o);
    }

    static Object complete(Req r, Row o) {
        keep(r, o);
        o.with("orderStatus", 4, "completeTime", Data.now(), "auditStatus", 1, "cancelStatus", false);
        r.msg = "提交成功";
        return null;
    }

    private static Object special(Req r) {
        Row o = mineActive(r, r.order("id"));
        if (!o.b("special")) {
            throw fail("不是特殊工单");
        }
        Row v = r.db.vehicle(o.s("electricbikeNumber"));
        if (v != null) {
            v.with("launched", 1, "operating", 1, "idleHours", 0);
        }
        keep(r, o);
        return complete(r, o);
    }

    /** Order-bound battery lock opening; 409 when the phone is more than 500 m from the vehicle. */
    private static Object openBattery(Req r) {
        Row o = r.order("id");
        Row v = r.db.vehicle(r.has("electricbikeNumber") ? r.s("electricbikeNumber") : o.s("electricbikeNumber"));
        if (v == null) {
            throw fail("车辆不存在");
        }
        if (r.d("operationLat") != 0 && Data.dist(r.d("operationLat"), r.d("operationLon"), v.d("lat"), v.d("lng")) > 500) {
            throw new Fail("409", "当前手机和车辆定位过远", null);
        }
        v.put("batteryLock", 1);
        o.put("openBatteryTime", Data.now());
        r.msg = "电池锁已打开";
        return null;
    }

    private static Object checkBattery(Req r) {
        Row b = Data.find(r.db.stock, "productCode", r.s("productCode"));
        if (b == null || b.i("status") != 0 || b.i("userId") != r.uid()) {
            throw fail("该电池不在您的云仓中");
        }
        Row o = r.db.order(r.i("id"));
        if (o != null) {
            o.put("productCode", b.s("productCode"));
        }
        return b.pick("productCode", "productName");
    }

    static Row newOrder(Req r, int type, int issueType, int operatorId) {
        Row issue = Data.find(r.db.issueTypes, "issueType", issueType);
        Row o = Row.of("id", r.db.next(), "orderType", type, "orderStatus", operatorId == 0 ? 1 : 2, "operatorId", operatorId,
                "areaId", Data.AREA, "special", false, "cancelStatus", false, "auditStatus", 0, "time", 60, "createdTime", Data.now(),
                "vieOrderTime", operatorId == 0 ? null : Data.now(), "dealwithTime", null, "completeTime", null, "cancelTime", null,
                "remark", null, "imgUrls", new ArrayList<Row>(), "partList", new ArrayList<Row>(), "vehicles", new ArrayList<Row>(),
                "findNo", 0, "issueType", issueType, "issueTypeName", issue == null ? null : issue.s("name"));
        r.db.orders.add(0, o);
        return o;
    }

    /** A repair, battery or dispatch order for one vehicle, assigned to the caller (or to the pool when operatorId is 0). */
    static Row create(Req r, int type, Row v) {
        return create(r, type, v, r.uid(), type == 1 ? 13 : type == 2 ? 21 : 31);
    }

    static Row create(Req r, int type, Row v, int operatorId, int issueType) {
        for (Row o : r.db.orders) {
            if (o.i("orderType") == type && o.i("orderStatus") <= 3 && holds(o, v.s("electrombileNumber"))) {
                throw fail("该车辆已有" + Data.TYPE_NAMES[type] + "工单");
            }
        }
        Row o = newOrder(r, type, issueType, operatorId).with("electricbikeNumber", v.s("electrombileNumber"));
        r.db.place(o);
        return o;
    }

    private static Object stackScan(Req r) {
        Row v = r.vehicle("electricbikeNumber");
        if (stacked(r.db, v)) {
            throw fail("车辆已在调度中");
        }
        return Row.of("availableVolume", v.i("soc"), "electricbikeNumber", v.s("electrombileNumber"), "fault", v.i("fault") == 1 ? 2 : 1,
                "lockState", v.i("lockState"), "longReset", v.i("idleHours") + "小时");
    }

    private static Object startDispatch(Req r) {
        List<Row> list = r.rows("vehicleInfoVOList");
        if (list.isEmpty()) {
            throw fail("请先扫码添加车辆");
        }
        Row batch = r.i("vieId") > 0 ? mineActive(r, r.order("vieId")) : null;
        for (Row x : list) {
            Row v = r.db.vehicle(x.s("electricbikeNumber"));
            if (v == null) {
                throw fail("车辆不存在: " + x.s("electricbikeNumber"));
            }
            if (stacked(r.db, v) && (batch == null || !holds(batch, v.s("electrombileNumber")))) {
                throw fail("车辆已在调度中: " + v.s("electrombileNumber"));
            }
        }
        Row o = batch != null ? batch : newOrder(r, 6, 61, r.uid());
        for (Row x : list) {
            if (!holds(o, x.s("electricbikeNumber"))) {
                o.rows("vehicles").add(r.db.orderVehicle(r.db.vehicle(x.s("electricbikeNumber")), 0));
            }
        }
        o.with("orderStatus", 3, "dealwithTime", Data.now());
        r.db.place(o);
        r.db.drafts.remove(r.uid() + ":" + r.i("vieId"));
        return Row.of("id", o.i("id"), "orderType", o.i("orderType"));
    }

    private static Object putOn(Req r) {
        Row o = r.order("id"), v = r.vehicle("electricbikeNumber");
        Row ov = Data.find(o.rows("vehicles"), "electricbikeNumber", v.s("electrombileNumber"));
        if (ov == null) {
            throw fail("车辆不在工单中");
        }
        Row park = r.db.park(r.i("pId"));
        if (park != null) {
            v.with("lat", park.d("lat"), "lng", park.d("lng"));
        }
        Row at = r.db.parkAt(v.d("lat"), v.d("lng"));
        if (at == null || (o.i("orderType") == 7 && at.i("id") != o.i("parkId"))) {
            throw new Fail("10004", "车辆未停放到位，请选择停车点", null);
        }
        v.with("lockState", 1, "fortified", 1, "idleHours", 0);
        ov.put("putIn", 1);
        r.msg = "投放成功";
        return null;
    }

    static String lockAll(Req r, Row o) {
        for (Row x : o.rows("vehicles")) {
            r.db.vehicle(x.s("electricbikeNumber")).with("lockState", 1, "fortified", 1);
        }
        return String.valueOf(o.i("id"));
    }

    static Row audit(Data db, Row a) {
        Row o = db.order(a.i("orderId"));
        Row view = db.orderView(o);
        Row park = o.get("parkId") == null ? null : db.park(o.i("parkId"));
        return Row.of("id", a.i("id"), "orderType", o.i("orderType"), "status", a.i("status"), "handleType", a.i("handleType"),
                "electricbikeNumber", view.s("electricbikeNumber"), "issueTypeName", o.s("issueTypeName"), "addressDesc", o.s("addressDesc"),
                "availableVolume", view.get("availableVolume") == null ? 0 : view.i("availableVolume"), "batteryImel", view.s("batteryImel"),
                "lat", o.d("lat"), "lng", o.d("lng"), "notes", a.s("notes"), "pName", park == null ? view.s("pName") : park.s("parkName"),
                "pVehicleNum", o.rows("vehicles").size(), "userName", a.s("userName"), "dealUserName", a.s("dealUserName"),
                "createdTime", a.s("createdTime"), "auditTime", a.s("auditTime"), "cancelTime", o.s("cancelTime"));
    }

    private static Object examine(Req r) {
        Row a = Data.find(r.db.audits, "id", r.i("id"));
        if (a == null || a.i("status") == 2) {
            throw fail(a == null ? "审核记录不存在" : "该申请已处理");
        }
        a.with("status", 2, "handleType", r.i("handleType"), "auditTime", Data.now(), "dealUserName", r.user.s("name"));
        Row o = r.db.order(a.i("orderId"));
        o.put("cancelStatus", false);
        if (r.i("handleType") == 1) {
            o.with("orderStatus", 5, "cancelTime", Data.now());
            lockAll(r, o);
        }
        return true;
    }

    private static Object myOrders(Req r) {
        String op = r.s("operationId"), status = r.s("status"), audit = r.s("auditStatus"), number = r.s("electrombileNumber");
        String from = r.s("startTime"), to = r.s("endTime");
        int type = r.i("orderType"), area = r.i("manageRegionId");
        boolean manager = r.user.i("userType") == 4;
        List<Row> list = r.db.where(r.db.orders, o -> o.i("operatorId") != 0
                && (manager ? op == null || op.equals("0") || op.equals(o.s("operatorId")) : o.i("operatorId") == r.uid())
                && (area == 0 || o.i("areaId") == area) && (type == 0 || o.i("orderType") == type)
                && (status == null || (status.equals("0") ? o.b("cancelStatus") : status.equals(o.s("orderStatus"))))
                && (audit == null || audit.equals("0") || audit.equals(o.s("auditStatus"))) && (number == null || holds(o, number))
                && (from == null || o.s("createdTime").compareTo(from) >= 0)
                && (to == null || o.s("createdTime").substring(0, Math.min(to.length(), 19)).compareTo(to) <= 0));
        return r.page(list.stream().map(o -> {
            soc(r.db, o);
            Row view = r.db.orderView(o);
            Row user = r.db.user(o.i("operatorId"));
            return Row.of("id", o.i("id"), "orderType", o.i("orderType"), "orderStatus", o.i("orderStatus"), "auditStatus", o.i("auditStatus"),
                    "cancelStatus", o.b("cancelStatus"), "addressDesc", o.s("addressDesc"),
                    "availableVolume", o.get("availableVolume") != null ? o.i("availableVolume") : o.i("soc"), // recorded at a swap's submit
                    "newAvailableVolume", o.i("newAvailableVolume"), "endAddressDesc", view.s("endAddressDesc"), "issueTypeName", o.s("issueTypeName"),
                    "averageDistanceStr", "120m", "pName", view.s("pName"), "electricbikeNumber", view.s("electricbikeNumber"),
                    "vehicleNum", String.valueOf(view.i("vehicleNum")), "timeConsumingStr", view.s("timeConsumingStr"),
                    "userName", user == null ? null : user.s("name"), "isMyOrder", o.i("operatorId") == r.uid(), "myOrder", o.i("operatorId") == r.uid(),
                    "time", o.i("time"), "dealwithTime", o.s("dealwithTime"), "createdTime", o.s("createdTime"));
        }).collect(Collectors.toList()));
    }

    /** Taken orders of the area (manageRegionId, or the chart's managerId) by type and operator. */
    private static List<Row> ordersOf(Req r, int type, String op) {
        int area = Math.max(r.i("manageRegionId"), r.i("managerId"));
        return r.db.where(r.db.orders, o -> o.i("operatorId") != 0 && (type == 0 || o.i("orderType") == type)
                && (area == 0 || o.i("areaId") == area) && (op == null || op.equals("0") || op.equals(o.s("operatorId"))));
    }

    /** This and the previous day (dateType 1), week (2) or month (3), by the orders' creation time. */
    private static Object statistics(Req r) {
        String op = r.user.i("userType") == 4 ? r.s("operationId") : String.valueOf(r.uid());
        LocalDate today = LocalDate.now();
        LocalDate from = r.i("dateType") == 2 ? today.with(DayOfWeek.MONDAY) : r.i("dateType") == 3 ? today.withDayOfMonth(1) : today;
        LocalDate before = r.i("dateType") == 2 ? from.minusWeeks(1) : r.i("dateType") == 3 ? from.minusMonths(1) : from.minusDays(1);
        long[][] c = new long[2][6]; // orders by period and status
        for (Row o : ordersOf(r, r.i("orderType"), op)) {
            String at = o.s("createdTime");
            int period = at.compareTo(from.toString()) >= 0 ? 0 : at.compareTo(before.toString()) >= 0 ? 1 : -1;
            if (period >= 0) {
                c[period][o.i("orderStatus")]++;
            }
        }
        return List.of(stat("完成工单", c[0][4], c[1][4], false), stat("进行中工单", c[0][3], c[1][3], false),
                stat("取消工单", c[0][5], c[1][5], false), stat("完成率", rate(c[0]), rate(c[1]), true));
    }

    private static long rate(long[] c) {
        long all = java.util.Arrays.stream(c).sum();
        return all == 0 ? 0 : 100 * c[4] / all;
    }

    private static Row stat(String title, long now, long last, boolean percent) {
        return Row.of("title", title, "nowValue", String.valueOf(now), "lastValue", String.valueOf(last), "isPercentage", percent,
                "percentage", percent, "status", now >= last ? 1 : 2);
    }

    private static Object columns(Req r) {
        List<Row> out = new ArrayList<>();
        for (int day = 6; day >= 0; day--) {
            String date = LocalDate.now().minusDays(day).toString();
            List<Row> detail = new ArrayList<>();
            for (int t = 1; t <= 7; t++) {
                int type = t;
                detail.add(Row.of("type", t, "num", (int) ordersOf(r, t, null).stream()
                        .filter(o -> o.i("orderType") == type && o.s("createdTime").startsWith(date)).count()));
            }
            out.add(Row.of("time", date, "detailVo", detail));
        }
        return out;
    }
}
