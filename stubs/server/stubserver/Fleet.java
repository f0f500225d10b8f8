// Stand-in backend: vehicles (terminal commands, maps, unlocks, alarms, tags, statistics, reports, special battery swaps).
package stubserver;

import stubserver.BackendServer.Fail;
import stubserver.BackendServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.BackendServer.fail;

final class Fleet {

    /** Seconds an assist unlock stays open before the vehicle locks itself. */
    static final int ASSIST_LOCK_SECONDS = 600;

    static void register(BackendServer s) {
        // terminal commands: close = lock the vehicle (also the battery lock), open = start it, lock/unlock = fortify/disarm
        s.on(r -> set(r, "centerControlTime", Data.now()), "/terminal/bell");
        s.on(r -> set(r, "lockState", 1, "fortified", 1, "batteryLock", 0), "/terminal/close");
        s.on(r -> set(r, "lockState", 0, "fortified", 0), "/terminal/open");
        s.on(r -> set(r, "fortified", 1), "/terminal/lock");
        s.on(r -> set(r, "fortified", 0), "/terminal/unlock");
        s.on(r -> {
            r.msg = "电池锁已打开";
            return set(r, "batteryLock", 1);
        }, "/terminal/openBattery");
        s.on(r -> set(r, "batteryLock", 0), "/terminal/closeBattery");
        s.on(r -> set(r, "helmetLock", 1), "/terminal/openWheel");
        s.on(r -> set(r, "helmetLock", 0), "/terminal/closeWheel");
        s.on(r -> {
            r.list("electrombileNumbers").forEach(n -> {
                Row v = r.db.vehicle(n);
                if (v != null) {
                    v.put("centerControlTime", Data.now());
                }
            });
            return null;
        }, "/terminal/location");
        // vehicles on the map
        s.on(r -> r.db.models, "/electrombile/allModelInfo");
        s.on(r -> r.db.factories, "/electrombile/selectOption");
        s.on(r -> Row.of("electrombileNumber", r.s("electrombileNumber"), "exist", r.db.vehicle(r.s("electrombileNumber")) == null ? "0" : "1"),
                "/electrombile/electrombileNumberVerify");
        s.on(r -> typeMap(r, true), "/electrombile/errorMapList");
        s.on(r -> typeMap(r, false), "/electrombile/operateMapList");
        s.on(Fleet::powerMap, "/electrombile/queryPowerMapList");
        s.on(r -> mapDetail(r.db, r.db.vehicleById(r.i("electrombileId"))), "/electrombile/queryPowerMapDetail");
        s.on(r -> mapDetail(r.db, r.vehicle("electrombileNumber")), "/electrombile/queryMapDetailByNumber");
        s.on(r -> {
            Row v = r.vehicle("electrombileNumber"), o = r.db.activeOrder(v.s("electrombileNumber"));
            boolean moving = o != null && o.i("orderType") >= 6 && o.i("orderStatus") == 3
                    && Data.find(o.rows("vehicles"), "electricbikeNumber", v.s("electrombileNumber")).i("putIn") == 0;
            return moving ? "4" : "1";
        }, "/electrombile/queryOperateState");
        s.on(r -> {
            Row v = r.vehicle("electrombileNumber");
            return Row.of("latitude", v.d("lat"), "longitude", v.d("lng"));
        }, "/electrombile/findGps");
        s.on(r -> {
            Row cfg = (Row) r.db.batteryCfg.get("replaceBatteryConfigReturn");
            return Row.of("manualReplaceBatteryAble", cfg.b("manualReplaceBatteryAble"), "manualReplaceBattery", cfg.i("manualReplaceBattery"));
        }, "/electrombile/getReplaceBattery");
        s.on(r -> Data.near(r.db.where(r.db.vehicles, v -> v.i("rentStatus") == 0 && v.i("opsUnlock") == 0), r.d("lat"), r.d("lng"), r.d("radius")).stream()
                .map(v -> Row.of("electrombileId", v.s("id"), "latitude", v.d("lat"), "longitude", v.d("lng"))).collect(Collectors.toList()),
                "/electrombile/nearbyBikeList");
        s.on(r -> {
            Row v = r.get(r.db.vehicles, "electrombileId", "车辆不存在");
            return Row.of("electrombileNumber", v.s("electrombileNumber"), "residueEndurance", (v.i("soc") * 60 / 100) + "km",
                    "residueElectric", String.valueOf(v.i("soc")));
        }, "/electrombile/nearByVehicleDetail");
        s.on(r -> {
            Row v = Data.find(r.db.vehicles, "equipmentImel", r.s("equipmentImel"));
            if (v == null) {
                throw fail("中控不存在");
            }
            v.put("centerControlTime", Data.now());
            return null;
        }, "/electrombile/restartCentralControl");
        s.on(r -> {
            r.vehicle("electrombileNumber", "vehicleNumber").put("equipmentImel", r.s("equipmentImel"));
            return null;
        }, "/electrombile/updateByNumber");
        s.on(r -> {
            Row v = r.db.vehicleById(r.i("electrombileId"));
            if (v == null || !r.has("equipmentImel")) {
                throw fail(v == null ? "车辆不存在" : "请输入中控编号");
            }
            v.put("equipmentImel", r.s("equipmentImel"));
            return null;
        }, "/electrombile/updateEquipmentImel");
        // operator unlock (rides by operators)
        s.on(Fleet::unlock, "/vehicle/unlock");
        s.on(Fleet::lock, "/vehicle/lock");
        s.on(r -> r.db.unlocks.stream().filter(u -> u.i("userId") == r.uid()).findFirst().map(u -> unlockView(r.db, u)).orElse(null),
                "/vehicle/queryUnlockVehicleInfo");
        s.on(r -> r.slice(r.db.unlocks.stream().map(u -> u.pick("electrombileNumber", "userName", "unlockTime")).collect(Collectors.toList())),
                "/vehicle/queryUnlockList");
        s.on(r -> {
            r.db.unlocks.removeIf(u -> u.s("electrombileNumber").equals(r.s("electrombileNumber")));
            r.vehicle("electrombileNumber").put("opsUnlock", 0);
            return null;
        }, "/vehicle/delUnlockRecord");
        s.on(r -> r.slice(r.db.switchLogs), "/vehicle/queryRecordListPage");
        // one-button switch: type 0 unlocks, any other locks every vehicle of the area not being ridden
        s.on(r -> {
            boolean open = r.i("type") == 0;
            r.db.where(r.db.vehicles, v -> v.i("rentStatus") == 0).forEach(v -> v.with("lockState", open ? 0 : 1, "fortified", open ? 0 : 1));
            r.db.switchLogs.add(0, Row.of("createTime", Data.now(), "operateType", r.i("type"), "userName", r.user.s("name")));
            r.msg = open ? "全部开锁成功" : "全部关锁成功";
            return null;
        }, "/vehicle/oneButtonSwitchLock");
        // assist dispatch (unlock for return, auto lock after ASSIST_LOCK_SECONDS)
        s.on(r -> {
            Row v = r.vehicle("electrombileNumber");
            expireAssists(r.db);
            if (r.db.assists.stream().anyMatch(a -> a.i("status") == 0 && a.s("electrombileNumber").equals(v.s("electrombileNumber")))) {
                throw fail("车辆已开锁");
            }
            v.with("lockState", 0, "fortified", 0);
            r.db.assists.add(0, Row.of("id", r.db.next(), "userId", r.uid(), "electrombileNumber", v.s("electrombileNumber"),
                    "userName", r.user.s("name"), "status", 0, "unlockTime", Data.now(), "lockTime", null));
            r.msg = "开锁成功";
            return null;
        }, "/unlockRecord/urbanManagementUnlock");
        s.on(r -> {
            Row a = Data.find(r.db.assists, "id", r.i("id"));
            if (a == null || a.i("status") != 0) {
                throw fail("记录不存在或已关锁");
            }
            lockAssist(r.db, a);
            return null;
        }, "/unlockRecord/urbanManagementLock");
        s.on(r -> {
            expireAssists(r.db);
            String today = java.time.LocalDate.now().toString();
            return Row.of("lockTime", ASSIST_LOCK_SECONDS, "list", r.slice(r.db.where(r.db.assists, a -> a.i("userId") == r.uid()
                    && a.s("unlockTime").startsWith(today)).stream().map(a -> a.pick("id", "electrombileNumber", "status", "unlockTime"))
                    .collect(Collectors.toList())));
        }, "/unlockRecord/queryTodayUnLockRecordList");
        s.on(r -> {
            expireAssists(r.db);
            return r.page(r.db.assists.stream().map(a -> a.pick("electrombileNumber", "userName", "unlockTime", "lockTime"))
                    .collect(Collectors.toList()));
        }, "/unlockRecord/queryManagerListPage");
        // alarms
        s.on(r -> r.page(alarmGroups(r)), "/warnLog/warnVehicleOps");
        s.on(r -> (long) alarmGroups(r).size(), "/warnLog/warnVehicleOpsCount");
        s.on(r -> r.page(r.db.where(r.db.alarms, a -> (r.i("type") == 0 || a.i("type") == r.i("type"))
                && (!r.has("electrombileNumber") || a.s("electrombileNumber").equals(r.s("electrombileNumber")))).stream()
                .map(a -> a.pick("id", "type", "status", "electrombileStatus", "remark", "warnAddress", "createdTime", "electrombileNumber"))
                .collect(Collectors.toList())), "/warnLog/warnLogsOps");
        s.on(r -> {
            Row a = r.get(r.db.alarms, "id", "报警记录不存在");
            Row v = r.db.vehicle(a.s("electrombileNumber"));
            return a.pick("electrombileNumber", "type", "remark", "operateRemark", "warnAddress", "lat", "lng", "createdTime", "dealTime",
                    "dealUserName").with("finalUpAddress", r.db.address(v), "residueElectric", v.i("soc"), "latitude", v.d("lat"),
                    "longitude", v.d("lng"), "gpsTime", v.s("centerControlTime"));
        }, "/warnLog/warnLogDetailOps");
        s.on(r -> {
            Row a = r.get(r.db.alarms, "id", "报警记录不存在");
            a.with("status", 1, "electrombileStatus", r.i("electrombileStatus"), "operateRemark", r.s("operateRemark"),
                    "dealTime", Data.now(), "dealUserName", r.user.s("name"));
            if (r.i("tagStatus") > 0) {
                tag(r, r.db.vehicle(a.s("electrombileNumber")), r.i("tagStatus"));
            }
            return true;
        }, "/warnLog/warnLogOpsDeal");
        // tags: 1 warehouse vehicle, 2 suspected lost, 0 none
        s.on(r -> r.vehicle("electrombileNumber").i("tagStatus"), "/tagRecord/queryVehicle");
        s.on(r -> {
            tag(r, r.vehicle("electrombileNumber"), r.i("tagStatus"));
            return null;
        }, "/tagRecord/tagVehicle");
        s.on(r -> Row.of("lossNum", r.db.where(r.db.vehicles, v -> v.i("tagStatus") == 2).size(),
                "warehouseNum", r.db.where(r.db.vehicles, v -> v.i("tagStatus") == 1).size()), "/tagRecord/tagVehicleCount");
        s.on(r -> r.slice(r.db.where(r.db.vehicles, v -> v.i("tagStatus") != 0 && (!r.has("tagStatus") || r.s("tagStatus").equals("0")
                || v.s("tagStatus").equals(r.s("tagStatus")))).stream().map(v -> {
                    Row log = Data.find(r.db.tagLogs, "electrombileNumber", v.s("electrombileNumber"));
                    return Row.of("electrombileNumber", v.s("electrombileNumber"), "tagStatus", v.i("tagStatus"),
                            "userName", log == null ? null : log.s("userName"), "createTime", log == null ? null : log.s("createTime"));
                }).collect(Collectors.toList())), "/tagRecord/queryTagCarPage");
        s.on(r -> r.slice(r.db.tagLogs), "/tagRecord/queryTagRecordPage");
        // statistics and vehicle information
        s.on(Fleet::statistics, "/opsMine/getEleStatistics");
        s.on(r -> Data.near(r.db.where(inArea(r), v -> r.db.inCategory(v, r.i("queryType"))), r.d("latitude"), r.d("longitude"), 5000)
                .stream().map(v -> Row.of("electrombileNumber", v.s("electrombileNumber"), "latitude", v.d("lat"), "longitude", v.d("lng")))
                .collect(Collectors.toList()), "/opsMine/eleStatisticsByType");
        s.on(r -> r.db.vehicleView(r.vehicle("electrombileNumber")), "/opsMine/eleStatisticsDetail");
        s.on(Fleet::controlMessages, "/opsMine/centerControl");
        s.on(r -> r.db.where(r.db.scans, x -> x.s("electrombileNumber").equals(r.s("electrombileNumber")) && inRange(r, x.s("time")))
                .stream().map(x -> x.pick("electrombileNumber", "lat", "lon", "time")).collect(Collectors.toList()), "/opsMine/scanCode");
        s.on(r -> r.db.where(r.db.scans, x -> x.s("electrombileNumber").equals(r.s("electrombileNumber"))).stream()
                .map(x -> x.pick("lat", "lon", "mobile", "time")).collect(Collectors.toList()), "/home/queryScanRecordList");
        s.on(Fleet::track, "/opsMine/trackQuery");
        s.on(r -> {
            r.vehicle("electrombileNumber");
            return Row.of("fontWide", 40.0, "fontHeight", 50.0, "behindWide", 40.0, "behindHeight", 50.0, "urlPath", r.db.base + "/qr?no=");
        }, "/opsMine/createQrCode");
        // special battery swaps
        s.on(r -> {
            Row b = Data.find(r.db.stock, "productCode", r.s("productCode"));
            return b != null && b.i("status") == 0;
        }, "/opsMine/checkBattery");
        s.on(r -> {
            Row v = r.vehicle("electricbikeNumber");
            if (r.db.swaps.stream().anyMatch(x -> x.i("status") == 0 && x.s("electricbikeNumber").equals(v.s("electrombileNumber")))) {
                throw new Fail("500", "该车辆已在特殊换电列表中", false);
            }
            r.db.swaps.add(0, Row.of("id", r.db.next(), "electricbikeNumber", v.s("electrombileNumber"), "status", 0, "availableVolume",
                    v.i("soc"), "newAvailableVolume", 0, "newBatteryImel", null, "userName", r.user.s("name"), "createdTime", Data.now(),
                    "manageRegionId", Data.AREA));
            r.msg = "添加成功";
            return true;
        }, "/opsMine/createSpecialElectric");
        s.on(r -> r.page(r.db.where(r.db.swaps, x -> x.i("status") == r.i("status")).stream().map(x -> x.pick("id", "electricbikeNumber",
                "availableVolume", "newAvailableVolume", "newBatteryImel", "userName", "createdTime").with("electricbikeStatusName",
                Data.OPERATE_NAMES[r.db.operateType(r.db.vehicle(x.s("electricbikeNumber")))])).collect(Collectors.toList())),
                "/opsMine/specialElectrics");
        s.on(r -> {
            Row x = swap(r);
            Row v = r.db.vehicle(x.s("electricbikeNumber"));
            Row b = Data.find(r.db.stock, "productCode", r.s("newBatteryImel"));
            if (b != null) {
                b.with("status", 1, "electricbikeNumber", v.s("electrombileNumber"));
            }
            v.with("soc", 100, "batteryImel", r.has("newBatteryImel") ? r.s("newBatteryImel") : v.s("batteryImel"), "batteryLock", 0);
            x.with("status", 1, "newBatteryImel", v.s("batteryImel"), "newAvailableVolume", 100);
            return true;
        }, "/opsMine/finishSpecialElectric");
        s.on(r -> r.db.swaps.remove(swap(r)), "/opsMine/delSpecialElectric");
        // reports
        s.on(r -> {
            Row v = r.vehicle("electricbikeNumber");
            r.db.violations.add(0, Row.of("id", r.db.next(), "userId", r.uid(), "electricbikeNumber", v.s("electrombileNumber"),
                    "address", r.has("address") ? r.s("address") : r.db.address(v), "remark", r.s("remark"), "imgUrls", r.list("images"),
                    "createdTime", Data.now()));
            return true;
        }, "/opsMine/reportByOps");
        s.on(r -> r.page(r.db.where(r.db.violations, x -> x.i("userId") == r.uid())), "/opsMine/failStopsOps");
        s.on(r -> {
            Row x = r.get(r.db.violations, "id", "记录不存在");
            return x;
        }, "/opsMine/failStopOpsDetail");
        s.on(Fleet::reportFault, "/opsMine/reportFromOps");
    }

    /** Applies a terminal command to the vehicle named by electricbikeNumber. */
    private static Object set(Req r, Object... kv) {
        if (!r.has("electricbikeNumber") && !r.has("electrombileNumber") && r.has("equipmentIme")) {
            // the production tests address the controller alone, which may be on no vehicle yet
            Row v = Data.find(r.db.vehicles, "equipmentImel", r.s("equipmentIme"));
            if (v != null) {
                v.with(kv);
            }
            return null;
        }
        r.vehicle("electricbikeNumber", "electrombileNumber").with(kv);
        return null;
    }

    private static Row mapDetail(Data db, Row v) {
        if (v == null) {
            throw fail("车辆不存在");
        }
        return db.vehicleView(v).with("orderType", -1);
    }

    /** Vehicles in the map's range: all with isAll, else within 3 km of the camera; by model and battery factory. */
    private static List<Row> mapVehicles(Req r) {
        List<String> models = r.list("electrombileTypeIds"), factories = r.list("batteryFactoryIds");
        List<Row> list = r.db.where(r.db.vehicles, v -> (Req.all(models) || models.contains(v.s("modelId")))
                && (Req.all(factories) || factories.contains(v.s("batteryFactoryId"))));
        return r.b("isAll") ? list : Data.near(list, r.d("latitude"), r.d("longitude"), 3000);
    }

    /** ErrorMapBean for the abnormal (error) or running-state (operate) map. */
    private static Object typeMap(Req r, boolean error) {
        List<String> types = r.list("typeList");
        boolean all = Req.all(types);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        if (error) {
            Arrays.stream(Data.ERROR_TYPES).forEach(t -> counts.put(t, 0));
        } else {
            for (int t = 1; t < Data.OPERATE_NAMES.length; t++) {
                counts.put(t, 0);
            }
        }
        List<Row> list = new ArrayList<>();
        for (Row v : mapVehicles(r)) {
            List<Integer> vt = error ? r.db.errorTypes(v) : List.of(r.db.operateType(v));
            for (int t : vt) {
                counts.merge(t, 1, Integer::sum);
                if (all || types.contains(String.valueOf(t))) {
                    list.add(Row.of("electrombileId", v.s("id"), "latitude", v.d("lat"), "longitude", v.d("lng"), "type", t,
                            "time", t == 1 ? v.i("idleHours") + "h" : v.s("lastUseTime").substring(11, 16)));
                }
            }
        }
        List<Row> numList = counts.entrySet().stream().map(e -> Row.of("type", e.getKey(), "num", e.getValue(), "typeName",
                (error ? Data.ERROR_NAMES : Data.OPERATE_NAMES)[e.getKey()])).collect(Collectors.toList());
        return Row.of("list", list, "numList", numList);
    }

    private static Object powerMap(Req r) {
        int start = r.i("start"), end = r.has("end") && r.i("end") > 0 ? r.i("end") : 100;
        boolean hideRented = "0".equals(r.s("rentStatus"));
        List<Row> list = mapVehicles(r).stream().filter(v -> v.i("soc") >= start && v.i("soc") <= end && (!hideRented || v.i("rentStatus") == 0))
                .map(v -> Row.of("electrombileId", v.s("id"), "latitude", v.d("lat"), "longitude", v.d("lng"), "rentStatus", v.i("rentStatus"),
                        "residueElectric", v.i("soc"), "time", v.s("lastUseTime"), "type", r.db.operateType(v))).collect(Collectors.toList());
        return Row.of("list", list, "num", list.size());
    }

    private static Object unlock(Req r) {
        Row v = r.vehicle("electrombileNumber");
        if (v.i("rentStatus") == 1 || v.i("opsUnlock") > 0) {
            throw fail(v.i("rentStatus") == 1 ? "车辆正在被骑行" : "车辆已被开锁");
        }
        v.with("opsUnlock", r.uid(), "lockState", 0, "fortified", 0, "unlockTime", Data.now());
        Row u = Row.of("electrombileNumber", v.s("electrombileNumber"), "userId", r.uid(), "userName", r.user.s("name"), "unlockTime", Data.now());
        r.db.unlocks.add(0, u);
        r.msg = "开锁成功";
        return unlockView(r.db, u);
    }

    private static Object lock(Req r) {
        Row u = Data.find(r.db.unlocks, "electrombileNumber", r.s("electrombileNumber"));
        if (u == null) {
            throw new Fail("10005", "车辆未开锁，关锁失败", null);
        }
        r.db.unlocks.remove(u);
        r.db.vehicle(u.s("electrombileNumber")).with("opsUnlock", 0, "lockState", 1, "fortified", 1, "helmetLock", 0);
        r.msg = "关锁成功";
        return null;
    }

    /** UnlockVehicleBean: status 0 = riding. */
    private static Row unlockView(Data db, Row u) {
        Row v = db.vehicle(u.s("electrombileNumber"));
        return Row.of("isUseHelmet", v.i("isUseHelmet"), "helmetStatus", v.i("helmetLock"), "electrombileNumber", v.s("electrombileNumber"),
                "residueElectric", v.i("soc"), "residueEndurance", (v.i("soc") * 60 / 100) + "km", "status", 0,
                "unlockTime", u.s("unlockTime"), "systemLockTime", -1);
    }

    private static void expireAssists(Data db) {
        String limit = LocalDateTime.now().minusSeconds(ASSIST_LOCK_SECONDS).format(Data.FMT);
        db.assists.stream().filter(a -> a.i("status") == 0 && a.s("unlockTime").compareTo(limit) < 0).forEach(a -> lockAssist(db, a));
    }

    private static void lockAssist(Data db, Row a) {
        a.with("status", 1, "lockTime", Data.now());
        db.vehicle(a.s("electrombileNumber")).with("lockState", 1, "fortified", 1);
    }

    /** Untreated alarms grouped by vehicle, filtered by types and vehicle number. */
    private static List<Row> alarmGroups(Req r) {
        List<String> types = r.list("types");
        Map<String, Row> groups = new LinkedHashMap<>();
        for (Row a : r.db.alarms) {
            if (a.i("status") != 0 || !(Req.all(types) || types.contains(a.s("type")))
                    || (r.has("electrombileNumber") && !a.s("electrombileNumber").equals(r.s("electrombileNumber")))) {
                continue;
            }
            Row v = r.db.vehicle(a.s("electrombileNumber"));
            Row g = groups.computeIfAbsent(a.s("electrombileNumber"), k -> Row.of("allianceId", 1, "electrombileNumber", k, "id", v.i("id"),
                    "lastAlarmTime", a.s("createdTime"), "lat", v.d("lat"), "lng", v.d("lng"), "manageRegionId", Data.AREA, "nums", 0,
                    "regionId", 1, "untreatedNum", 0, "warnAddress", a.s("warnAddress")));
            g.with("nums", g.i("nums") + 1, "untreatedNum", g.i("untreatedNum") + 1);
        }
        return new ArrayList<>(groups.values());
    }

    private static void tag(Req r, Row v, int status) {
        v.put("tagStatus", status);
        r.db.tagLogs.add(0, Row.of("electrombileNumber", v.s("electrombileNumber"), "tagStatus", status, "userName", r.user.s("name"),
                "createTime", Data.now()));
    }

    /** The vehicles of the area the statistics screen names (managerAreaId; all with 0). */
    private static List<Row> inArea(Req r) {
        return r.db.where(r.db.vehicles, v -> r.i("managerAreaId") == 0 || v.i("areaId") == r.i("managerAreaId"));
    }

    private static Object statistics(Req r) {
        Data db = r.db;
        List<Row> vehicles = inArea(r);
        int[] c = new int[19];
        for (Row v : vehicles) {
            for (int t = 1; t <= 18; t++) {
                if (db.inCategory(v, t)) {
                    c[t]++;
                }
            }
        }
        List<Row> power = new ArrayList<>();
        for (int p = 20; p <= 100; p += 20) {
            int lo = p - 20, hi = p;
            long n = vehicles.stream().filter(v -> v.i("soc") > lo && v.i("soc") <= hi || (lo == 0 && v.i("soc") == 0)).count();
            power.add(Row.of("power", p, "num", (int) n, "proportion", (vehicles.isEmpty() ? 0 : 100 * n / vehicles.size()) + "%"));
        }
        long faultOn = vehicles.stream().filter(v -> v.i("fault") == 1 && v.i("operating") == 1).count();
        return Row.of("eleTotal", vehicles.size(), "rentCount", c[1], "freeCount", c[2], "lowPowerCount", c[3], "outAreaCount", c[4],
                "securityCount", c[5], "warehouseCount", c[12], "loseCount", c[13], "notOperationalCount", c[14], "longStayCount", c[15],
                "operationCount", c[16], "hitchCount", c[17], "toBeLaunchedCount", c[18], "enableFaultCount", (int) faultOn,
                "disableFaultCount", c[17] - (int) faultOn, "lowPowerBase", 20, "dispatchCount", active(r, 3), "repairCount", active(r, 1),
                "replaceBatteryCount", active(r, 2), "warnCount", db.where(db.alarms, a -> a.i("status") == 0
                        && vehicles.contains(db.vehicle(a.s("electrombileNumber")))).size(), "powerList", power);
    }

    private static int active(Req r, int type) {
        return r.db.where(r.db.orders, o -> o.i("orderType") == type && o.i("orderStatus") >= 1 && o.i("orderStatus") <= 3
                && (r.i("managerAreaId") == 0 || o.i("areaId") == r.i("managerAreaId"))).size();
    }

    private static boolean inRange(Req r, String time) {
        return (!r.has("startTime") || time.compareTo(r.s("startTime")) >= 0)
                && (!r.has("endTime") || time.substring(0, Math.min(19, r.s("endTime").length())).compareTo(r.s("endTime")) <= 0);
    }

    /** Controller reports every 20 minutes inside the asked window (up to now). */
    private static Object controlMessages(Req r) {
        Row v = r.vehicle("electrombileNumber");
        LocalDateTime end = LocalDateTime.now(), start = end.minusHours(3);
        try {
            if (r.has("endTime")) {
                end = LocalDateTime.parse(r.s("endTime").length() == 10 ? r.s("endTime") + " 23:59:59" : r.s("endTime"), Data.FMT);
            }
            if (r.has("startTime")) {
                start = LocalDateTime.parse(r.s("startTime").length() == 10 ? r.s("startTime") + " 00:00:00" : r.s("startTime"), Data.FMT);
            }
        } catch (RuntimeException e) {
            throw fail("时间格式错误");
        }
        List<Row> rows = new ArrayList<>();
        LocalDateTime t = end.isAfter(LocalDateTime.now()) ? LocalDateTime.now() : end;
        for (int i = 0; !t.isBefore(start) && i < 200; t = t.minusMinutes(20), i++) {
            rows.add(Row.of("createTime", t.format(Data.FMT), "lat", v.d("lat") + i * 0.00001, "lng", v.d("lng"), "availableVolume", v.i("soc"),
                    "relativeSoc", v.i("soc"), "centralVoltage", 12, "voltage", 48, "altitudeHeight", 10, "huoerSpeed", 0,
                    "satelliteNumber", 9, "leaseState", v.i("rentStatus") == 1 ? "租赁中" : "空闲", "motorLock", v.i("lockState"),
                    "supconType", "心跳"));
        }
        return Row.of("rows", r.slice(rows), "total", rows.size());
    }

    /** The vehicle's last ride as a track of six points ending where it stands. */
    private static Object track(Req r) {
        Row v = r.vehicle("eleNumber");
        List<Row> list = new ArrayList<>();
        for (int i = 5; i >= 0; i--) {
            list.add(Row.of("id", i + 1, "electricbikeNumber", v.s("electrombileNumber"), "lat", v.d("lat") - i * 0.0008,
                    "lng", v.d("lng") - i * 0.0006, "createdTime", Data.ago(5 * i + 5), "addressDesc", r.db.address(v)));
        }
        return list;
    }

    private static Row swap(Req r) {
        Row x = Data.find(r.db.swaps, "id", r.i("id"));
        if (x == null || x.i("status") != 0) {
            throw new Fail("500", "记录不存在或已完成", false);
        }
        return x;
    }

    /** A fault report marks the vehicle faulty and opens a repair order (for the named repairer, else in the grab pool). */
    private static Object reportFault(Req r) {
        Row v = r.vehicle("electricbikeNumber");
        v.put("fault", 1);
        // the repair type the fault falls under (0 when none does); the order is named after the fault
        int issue = r.db.issueTypes.stream().filter(i -> i.i("orderType") == 1 && r.has("faultName") && r.s("faultName").contains(i.s("name")
                .substring(0, 2))).map(i -> i.i("issueType")).findFirst().orElse(0);
        try {
            Row o = Orders.create(r, 1, v, r.db.user(r.i("repairsUserId")) == null ? 0 : r.i("repairsUserId"), issue);
            o.with("issueTypeName", r.has("faultName") ? r.s("faultName") : o.s("issueTypeName"), "reporter", r.user.s("name"),
                    "reportRemark", (r.has("faultName") ? r.s("faultName") + " " : "") + (r.has("remark") ? r.s("remark") : ""),
                    "reportImgs", r.list("imgUrls"));
        } catch (Fail existing) {
            r.msg = "已有维修工单，故障已记录";
            return r.msg;
        }
        r.msg = "上报成功";
        return r.msg;
    }
}
