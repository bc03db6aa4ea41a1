package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * e_life account paths (CustomerApi): the SMS code and the SMS login, which opens an account for a
 * new phone and answers a session token; the wallet, whose balance follows from its money records
 * (recharges in, withdrawals out); coupons: the centre lists the shops' coupon activities, a claimed
 * one becomes the account's own with status 1 (unused) until an order uses it; membership: the plans the admin side stored,
 * and the account's member state, which only a membership paid from the balance sets.
 */
final class EAcctRoutes implements Routes {
    /** Money records: {accountId, seq, recordType, money (signed text), typeExplain, createTime}. */
    static final String MONEY = "elife_money";
    /** Claimed coupons: the shop coupon's fields plus {accountId, status}; 1 = unused, 3 = overdue. */
    static final String MY_COUPONS = "elife_my_coupon";
    /**
     * Coupon details kept by the admin side, as the detail and use-rule screens read them (OrderDetail):
     * {activityId, minusId, orderStatus (the activity id a claim sends), price, remark, sellerId, ...}.
     */
    static final String COUPON_DETAILS = "elife_coupon_detail";
    /** Feedback the users sent. */
    static final String FEEDBACK = "elife_feedback";
    /** Rule texts kept by the admin side (AboutInfo): {pidType, roleType, ruleType, content}. */
    static final String RULES = "elife_rule";
    /** Membership plans (MemberBeen): {memberId, cardNum, cardMoney, explain, payPrice, validDays}. */
    static final String MEMBER_RULES = "elife_member_rule";
    /** Banks a card may be bound to (PayType): {id, name}, kept by the admin side. */
    static final String BANKS = "elife_bank";
    /** Bound bank cards (BankCardBean): {accountId, id, number, name (the bank's), bankId, holder, idCard, phone, countryCode, time}. */
    static final String CARDS = "elife_bank_card";
    /**
     * Store applications (ProductDetailBean as sent, level = the application's shop id) plus
     * {accountId, examineResultIndex (0 pending, 1 approved, 2 rejected, 3 draft), reason}.
     */
    static final String SHOP_APPLY = "elife_shop_apply";
    /** Shop categories kept by the admin side (CategoryBean): {id, name, cateType, parentId (0 for a group)}. */
    static final String SHOP_CATEGORIES = "elife_shop_category";
    /** Trade areas kept by the admin side (RegionBean): {id, name, longitude, latitude}. */
    static final String TRADE_AREAS = "elife_trade_area";

    @Override
    public void register(Router router, Store store) {
        router.on("/auth/cuAuth/getVerifyCode", req -> {
            String phone = req.str("phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.failStr("0", "请输入手机号");
            }
            store.issueCode(phone, "login");
            return Reply.okStr(null);
        });

        router.on("/auth/cuAuth/login", req -> {
            String phone = req.str("phone");
            if (!store.useCode(phone, req.str("code"))) {
                return Reply.failStr("0", "验证码错误");
            }
            JSONObject account = store.accountByPhone(phone);
            if (account == null) {
                account = new JSONObject(true);
                account.put("id", store.nextId("user"));
                account.put("phone", phone);
                account.put("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                store.addAccount(account);
            }
            JSONObject data = new JSONObject(true);
            data.put("id", account.getString("id"));
            data.put("token", store.newToken(account.getLongValue("id")));
            data.put("nickName", account.getString("nickName"));
            data.put("mobile", phone);
            data.put("avatar", account.getString("avatar"));
            return Reply.okStr(data);
        });

        // Asked right after a login: the account's orders still waiting for payment (status 1).
        router.on("/customer/cuOrder/app/getUnreadMessageCount", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            JSONObject data = new JSONObject(true);
            data.put("orderCount", store.select(ELifeRoutes.ORDERS, row ->
                    row.getLongValue("accountId") == accountId && row.getIntValue("status") == 1).size());
            return Reply.okStr(data);
        });

        router.on("/customer/cuMoneyRecord/getCuCustomerMoney", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("customerId", account.getLongValue("id"));
            data.put("balance", balance(store, account.getLongValue("id")).toPlainString());
            return Reply.okStr(data);
        });

        router.on("/customer/cuMoneyRecord/addCuMoneyRecord", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            BigDecimal money = amount(req.str("money"));
            if (money == null) {
                return Reply.failStr("0", "请输入正确的金额");
            }
            addRecord(store, account.getLongValue("id"), req.intVal("recordType", 1), money, "充值");
            return Reply.okStr(null);
        });

        router.on("/customer/cuMoneyRecord/cuMoneyRecordListPage", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            int page = Math.max(1, req.intVal("page", 1));
            int rows = Math.max(1, req.intVal("rows", 10));
            // lookType 1: income (amounts in), 2: expenses (amounts out), else all.
            int lookType = req.intVal("lookType", 0);
            List<JSONObject> all = store.select(MONEY, row -> row.getLongValue("accountId") == accountId
                    && (lookType != 1 || row.getString("money").charAt(0) != '-')
                    && (lookType != 2 || row.getString("money").charAt(0) == '-'));
            all.sort((a, b) -> Long.compare(b.getLongValue("seq"), a.getLongValue("seq")));
            JSONArray records = new JSONArray();
            for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) {
                records.add(all.get(i));
            }
            JSONObject data = new JSONObject(true);
            data.put("records", records);
            data.put("total", all.size());
            return Reply.okStr(data);
        });

        // A withdrawal needs the pay password and no more than the balance; it is a money record out.
        router.on("/customer/cuMoneyRecord/outCuMoneyRecord", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (!payPasswordIs(account, req.str("payPassword"))) {
                return Reply.failStr("0", "支付密码错误");
            }
            BigDecimal money = amount(req.str("money"));
            if (money == null) {
                return Reply.failStr("0", "请输入正确的金额");
            }
            if (money.compareTo(balance(store, account.getLongValue("id"))) > 0) {
                return Reply.failStr("0", "余额不足");
            }
            addRecord(store, account.getLongValue("id"), req.intVal("recordType", 1), money.negate(), "提现");
            return Reply.okStr(null);
        });

        // Feedback as sent: {content, imgUrl (comma-separated), nickType (2 = anonymous)} plus accountId.
        router.on("/customer/appFeed/addFeedback", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject row = new JSONObject(true);
            row.putAll(req.params);
            row.put("accountId", account.getLongValue("id"));
            store.insert(FEEDBACK, row);
            return Reply.okStr(null);
        });

        router.on("/customer/appClient/getRulesByParam", req -> {
            List<JSONObject> found = store.select(RULES, row -> row.getIntValue("pidType") == req.intVal("pidType", 0)
                    && row.getIntValue("roleType") == req.intVal("roleType", 0)
                    && row.getIntValue("ruleType") == req.intVal("ruleType", 0));
            return Reply.okStr(found.isEmpty() ? null : found.get(0));
        });

        router.on("/customer/cuCustomerActivity/getActivityCouponDetailModelByActivityId", req -> {
            List<JSONObject> found = store.select(COUPON_DETAILS, row ->
                    row.getIntValue("activityId") == req.intVal("activityId", 0)
                    && (req.str("minusId") == null || row.getIntValue("minusId") == req.intVal("minusId", 0)));
            return found.isEmpty() ? Reply.failStr("0", "优惠券不存在") : Reply.okStr(found.get(0));
        });

        router.on("/customer/cuCustomerActivity/getCustomerActivityList", req -> {
            JSONObject account = req.account();
            long accountId = account == null ? -1 : account.getLongValue("id");
            JSONArray out = new JSONArray();
            for (JSONObject coupon : store.select(EBusinessRoutes.SHOP_COUPONS, row -> true)) {
                JSONObject item = new JSONObject(true);
                item.putAll(coupon);
                // 2: can be claimed; 1: this account has claimed it.
                item.put("status", claimed(store, accountId, coupon) ? 1 : 2);
                out.add(item);
            }
            return Reply.okStr(out);
        });

        // One coupon {activityId, minusId}, or a promotion's coupons at once as {items: [{activityId, minusId, shopId}]}.
        router.on("/customer/cuCustomerActivity/receiveCuCustomerActivity", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONArray items = req.params.getJSONArray("items");
            if (items == null) {
                items = new JSONArray();
                items.add(req.params);
            }
            long accountId = account.getLongValue("id");
            for (int i = 0; i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                int activityId = item.getIntValue("activityId");
                int minusId = item.getIntValue("minusId");
                List<JSONObject> found = store.select(EBusinessRoutes.SHOP_COUPONS, row ->
                        row.getIntValue("activityId") == activityId && row.getIntValue("minusId") == minusId);
                if (found.isEmpty()) {
                    return Reply.failStr("0", "优惠券不存在");
                }
                if (claimed(store, accountId, found.get(0))) {
                    return Reply.failStr("0", "已领取");
                }
                take(store, accountId, found.get(0));
            }
            return Reply.okStr(null);
        });

        // A member coupon's exchange, the coupon named by {activityId, shopId}: 3017 for an account that is no
        // member, 3018 for a member with no member coupons left (memberCardNum, which a paid membership would set).
        router.on("/customer/cuCustomerActivity/exchangeCuCustomerActivity", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (account.getIntValue("memberStatus") != 1) {
                return Reply.failStr("3017", "您还不是会员哦");
            }
            int left = account.getIntValue("memberCardNum");
            if (left <= 0) {
                return Reply.failStr("3018", "您的会员券不足");
            }
            int activityId = req.intVal("activityId", 0);
            int shopId = req.intVal("shopId", 0);
            List<JSONObject> found = store.select(EBusinessRoutes.SHOP_COUPONS, row ->
                    row.getIntValue("activityId") == activityId && row.getIntValue("shopId") == shopId);
            if (found.isEmpty()) {
                return Reply.failStr("0", "优惠券不存在");
            }
            account.put("memberCardNum", left - 1);
            take(store, account.getLongValue("id"), found.get(0));
            return Reply.okStr(null);
        });

        // A coupon rush purchase {activityId, shopId, payPassword, payType}, for the coupon detail the cashier was
        // opened with (orderStatus = activity id, stock = shop id): paid from the balance (payType 1) at its rush price,
        // the shop's coupon of that activity becomes the account's; other pay types stay unpaid.
        router.on("/customer/cuCustomerActivity/addCuCustomerActivitySnatch", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (!payPasswordIs(account, req.str("payPassword"))) {
                return Reply.failStr("0", "支付密码错误");
            }
            int activityId = req.intVal("activityId", 0);
            int shopId = req.intVal("shopId", 0);
            List<JSONObject> found = store.select(COUPON_DETAILS, row ->
                    row.getIntValue("orderStatus") == activityId && row.getIntValue("stock") == shopId);
            List<JSONObject> coupon = store.select(EBusinessRoutes.SHOP_COUPONS, row ->
                    row.getIntValue("activityId") == activityId && row.getIntValue("shopId") == shopId);
            if (found.isEmpty() || coupon.isEmpty()) {
                return Reply.failStr("0", "优惠券不存在");
            }
            if (req.intVal("payType", 1) != 1) {
                return Reply.failStr("0", "支付失败");
            }
            long accountId = account.getLongValue("id");
            // The rush price is productName (what the detail offers and the cashier shows), else the face value.
            String shown = found.get(0).getString("productName");
            if (shown == null || shown.isEmpty()) {
                shown = found.get(0).getString("price");
            }
            BigDecimal price = new BigDecimal(shown == null ? "0" : shown);
            if (price.compareTo(balance(store, accountId)) > 0) {
                return Reply.failStr("0", "当前余额不足");
            }
            addRecord(store, accountId, 3, price.negate(), "抢购优惠券");
            take(store, accountId, coupon.get(0));
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomerActivity/cuCustomerActivityList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            return Reply.okStr(new JSONArray(new java.util.ArrayList<Object>(
                    coupons(store, account.getLongValue("id"), req.intVal("status", 1)))));
        });

        router.on("/customer/cuCustomer/app/getAvailableBankList", req ->
                Reply.okStr(new JSONArray(new java.util.ArrayList<Object>(store.select(BANKS, row -> true)))));

        router.on("/customer/cuCustomer/app/addBankCard/getVerifyCode", req -> {
            String phone = req.str("phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.failStr("0", "请输入手机号");
            }
            store.issueCode(phone, "bankCard");
            return Reply.okStr(null);
        });

        // The card as LinkInfoBean sends it: name = card number, icon = holder, link = ID card,
        // desc = phone, tag = SMS code, level = bank id, hint = country code.
        router.on("/customer/cuCustomer/app/addBankCard", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            String number = req.str("name");
            if (number == null || !number.matches("\\d{12,19}")) {
                return Reply.failStr("0", "请输入正确的银行卡号");
            }
            if (!store.useCode(req.str("desc"), req.str("tag"))) {
                return Reply.failStr("0", "验证码错误");
            }
            JSONObject card = new JSONObject(true);
            card.put("accountId", account.getLongValue("id"));
            card.put("id", store.nextId(CARDS));
            card.put("number", number);
            card.put("holder", req.str("icon"));
            card.put("idCard", req.str("link"));
            card.put("phone", req.str("desc"));
            // The bank picked (level = its id) gives the name the card list shows; hint is the phone's country code.
            card.put("bankId", req.str("level"));
            for (JSONObject bank : store.select(BANKS, row -> row.getString("id").equals(req.str("level")))) {
                card.put("name", bank.getString("name"));
            }
            card.put("countryCode", req.str("hint"));
            card.put("time", java.time.LocalDate.now().toString());
            store.insert(CARDS, card);
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomer/app/getBankList", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            long accountId = account.getLongValue("id");
            return Reply.okStr(new JSONArray(new java.util.ArrayList<Object>(store.select(CARDS, row ->
                    row.getLongValue("accountId") == accountId))));
        });

        // Pay password: state 1 = none set yet, 2 = set; content is the account's phone.
        router.on("/customer/cuCustomer/getPayStatus", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("state", account.getString("payPassword") == null ? 1 : 2);
            data.put("content", account.getString("phone"));
            return Reply.okStr(data);
        });

        // An SMS code to the signed-in account's own phone, and its check.
        router.on("/customer/cuCustomer/getVerifyCodeNoPhone", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            store.issueCode(account.getString("phone"), "payPassword");
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomer/noteVerifyCodeNoPhone", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (!store.useCode(account.getString("phone"), req.str("code"))) {
                return Reply.failStr("0", "验证码错误");
            }
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomer/setPayPassword", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            String password = req.str("payPassword");
            if (password == null || !password.matches("\\d{6}")) {
                return Reply.failStr("0", "请输入6位数字密码");
            }
            account.put("payPassword", password);
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomer/checkedPayPassword", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (!payPasswordIs(account, req.str("payPasswordOld"))) {
                return Reply.failStr("0", "支付密码错误");
            }
            return Reply.okStr(null);
        });

        router.on("/customer/cuCustomer/updatePayPassword", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (!payPasswordIs(account, req.str("payPasswordOld"))) {
                return Reply.failStr("0", "支付密码错误");
            }
            String password = req.str("payPassword");
            if (password == null || !password.matches("\\d{6}")) {
                return Reply.failStr("0", "请输入6位数字密码");
            }
            account.put("payPassword", password);
            return Reply.okStr(null);
        });

        // A new store application is pending review; its shop id comes back as "level".
        router.on("/customer/buLicense/app/addShopInfoBase", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject apply = new JSONObject(true);
            apply.putAll(req.params);
            apply.put("level", (int) store.nextId(SHOP_APPLY));
            apply.put("accountId", account.getLongValue("id"));
            apply.put("examineResultIndex", 0);
            store.insert(SHOP_APPLY, apply);
            JSONObject data = new JSONObject(true);
            data.put("level", apply.getIntValue("level"));
            return Reply.okStr(data);
        });

        // Later steps of the same application (the one its "level" names): the app sends its whole
        // form each time, each step keeps its own fields; a rejected one goes back to review.
        router.on("/customer/buLicense/app/editShopInfoBase", edit(store, "name", "index", "label", "type", "title",
                "summary", "subtitle", "url", "rank", "count", "total", "code", "score", "brand", "material", "style",
                "category", "width"));
        router.on("/customer/buLicense/app/editShopInfo", edit(store, "unit", "icon", "remark"));
        router.on("/customer/buLicense/app/editShopInfoContact", edit(store, "color", "size", "weight", "price", "origin",
                "model", "stock"));

        // The category groups of the asked cateType, each with its categories as children.
        router.on("/customer/appClient/appShopCategory", req -> {
            int cateType = req.intVal("cateType", 0);
            JSONArray out = new JSONArray();
            for (JSONObject group : store.select(SHOP_CATEGORIES, row -> row.getIntValue("cateType") == cateType
                    && row.getIntValue("parentId") == 0)) {
                JSONObject item = new JSONObject(true);
                item.putAll(group);
                item.put("children", new JSONArray(new java.util.ArrayList<Object>(store.select(SHOP_CATEGORIES,
                        row -> row.getIntValue("parentId") == group.getIntValue("id")))));
                out.add(item);
            }
            return Reply.okStr(out);
        });

        // The trade areas within 5 km of the given point.
        router.on("/customer/appClient/getTradeByLongitudeOrLatitude", req -> {
            double lng = Double.parseDouble(req.str("longitude"));
            double lat = Double.parseDouble(req.str("latitude"));
            return Reply.okStr(new JSONArray(new java.util.ArrayList<Object>(store.select(TRADE_AREAS, row -> {
                double dx = (row.getDoubleValue("longitude") - lng) * Math.cos(Math.toRadians(lat));
                double dy = row.getDoubleValue("latitude") - lat;
                return Math.sqrt(dx * dx + dy * dy) * 111.32 <= 5;
            }))));
        });

        // The application as the editor reads it back: the fields it sent, under its "level".
        router.on("/customer/buLicense/app/getBuLicenseById", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            int shopId = req.intVal("shopId", -1);
            List<JSONObject> found = store.select(SHOP_APPLY, row ->
                    row.getLongValue("accountId") == account.getLongValue("id") && row.getIntValue("level") == shopId);
            return found.isEmpty() ? Reply.failStr("0", "店铺不存在") : Reply.okStr(found.get(0));
        });

        router.on("/customer/buLicenseAudit/app/getAllShopByUser", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONArray out = new JSONArray();
            for (JSONObject apply : store.select(SHOP_APPLY, row -> row.getLongValue("accountId") == account.getLongValue("id"))) {
                JSONObject item = new JSONObject(true);
                item.put("shopId", apply.getIntValue("level"));
                item.put("examineResultIndex", apply.getIntValue("examineResultIndex"));
                item.put("reason", apply.getString("reason"));
                out.add(item);
            }
            return Reply.okStr(out);
        });

        // status 1: not a member, the plans are offered; 3: a member (memberEndTime set by a paid order).
        Router.Handler plans = req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("status", account.getIntValue("memberStatus") == 1 ? 3 : 1);
            data.put("reviews", new JSONArray(new java.util.ArrayList<Object>(store.select(MEMBER_RULES, row -> true))));
            return Reply.okStr(data);
        };
        // The Home header's membership price (DetailBean): the first plan's, memberState 1 for a member.
        router.on("/customer/cuMemberRule/appClient/cuMemberRuleAppDataOne", req -> {
            List<JSONObject> rules = store.select(MEMBER_RULES, row -> true);
            if (rules.isEmpty()) {
                return Reply.okStr(null);
            }
            JSONObject account = req.account();
            return Reply.okStr(new JSONObject(true).fluentPut("price", rules.get(0).getString("payPrice"))
                    .fluentPut("memberState", account != null && account.getIntValue("memberStatus") == 1 ? 1 : 0));
        });
        router.on("/customer/cuMemberRule/cuMemberRuleAppList", plans);
        router.on("/customer/cuMemberRule/cuMemberRuleAppContinuousList", plans);

        // Buying the plan {id = memberId, payPassword, payType}: from the balance (payType 1) at its payPrice, the
        // account becomes a member for validDays more days (memberEndTime in epoch seconds) with the plan's member
        // coupons (memberCardNum); other pay types stay unpaid.
        router.on("/customer/cuMemberRule/cuMemberBuyNow", req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            if (!payPasswordIs(account, req.str("payPassword"))) {
                return Reply.failStr("0", "支付密码错误");
            }
            List<JSONObject> found = store.select(MEMBER_RULES, row -> row.getIntValue("memberId") == req.intVal("id", 0));
            if (found.isEmpty()) {
                return Reply.failStr("0", "会员套餐不存在");
            }
            if (req.intVal("payType", 1) != 1) {
                return Reply.failStr("0", "支付失败");
            }
            JSONObject plan = found.get(0);
            long accountId = account.getLongValue("id");
            BigDecimal price = new BigDecimal(plan.getString("payPrice"));
            if (price.compareTo(balance(store, accountId)) > 0) {
                return Reply.failStr("0", "当前余额不足");
            }
            addRecord(store, accountId, 3, price.negate(), "购买会员");
            long now = System.currentTimeMillis() / 1000;
            long from = account.getIntValue("memberStatus") == 1 ? Math.max(now, account.getLongValue("memberEndTime")) : now;
            account.put("memberStatus", 1);
            account.put("memberEndTime", String.valueOf(from + plan.getLongValue("validDays") * 86400));
            account.put("memberCardNum", account.getIntValue("memberCardNum") + plan.getIntValue("cardNum"));
            return Reply.okStr(null);
        });
    }

    /**
     * The account's coupons of the status; an unused one that one of its orders (not cancelled) used is used: the
     * order's activityId/minusId, or one of the coupons it was submitted with (ECartRoutes submitOrder).
     */
    static List<JSONObject> coupons(Store store, long accountId, int status) {
        return store.select(MY_COUPONS, row ->
                row.getLongValue("accountId") == accountId && row.getIntValue("status") == status
                && (status != 1 || store.select(ELifeRoutes.ORDERS, order -> order.getLongValue("accountId") == accountId
                        && order.getIntValue("status") != 6 && (uses(order, row) || order.getJSONArray("coupons") != null
                        && order.getJSONArray("coupons").stream().anyMatch(c -> uses((JSONObject) c, row)))).isEmpty()));
    }

    private static boolean uses(JSONObject used, JSONObject coupon) {
        return used.getIntValue("activityId") == coupon.getIntValue("activityId")
                && used.getIntValue("minusId") == coupon.getIntValue("minusId");
    }

    static boolean payPasswordIs(JSONObject account, String password) {
        return password != null && password.equals(account.getString("payPassword"));
    }

    /** The coupon becomes the account's own, unused (status 1). */
    static void take(Store store, long accountId, JSONObject coupon) {
        JSONObject mine = new JSONObject(true);
        mine.putAll(coupon);
        mine.put("accountId", accountId);
        mine.put("status", 1);
        store.insert(MY_COUPONS, mine);
    }

    static boolean claimed(Store store, long accountId, JSONObject coupon) {
        return !store.select(MY_COUPONS, row -> row.getLongValue("accountId") == accountId
                && row.getIntValue("activityId") == coupon.getIntValue("activityId")
                && row.getIntValue("minusId") == coupon.getIntValue("minusId")).isEmpty();
    }

    /** A positive amount with at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal money = new BigDecimal(text == null ? "" : text.trim());
            return money.signum() > 0 && money.scale() <= 2 ? money.setScale(2) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal balance(Store store, long accountId) {
        BigDecimal sum = new BigDecimal("0.00");
        for (JSONObject row : store.select(MONEY, r -> r.getLongValue("accountId") == accountId)) {
            sum = sum.add(new BigDecimal(row.getString("money")));
        }
        return sum;
    }

    static void addRecord(Store store, long accountId, int recordType, BigDecimal money, String explain) {
        JSONObject row = new JSONObject(true);
        row.put("accountId", accountId);
        row.put("seq", store.nextId(MONEY));
        row.put("recordType", recordType);
        row.put("money", money.toPlainString());
        row.put("typeExplain", explain);
        row.put("createTime", AccountRoutes.now());
        store.insert(MONEY, row);
    }

    private static Router.Handler edit(Store store, String... fields) {
        return req -> {
            JSONObject account = req.account();
            if (account == null) {
                return Reply.failStr("2001", "请先登录");
            }
            int shopId = req.intVal("level", -1);
            List<JSONObject> found = store.select(SHOP_APPLY, row ->
                    row.getLongValue("accountId") == account.getLongValue("id") && row.getIntValue("level") == shopId);
            if (found.isEmpty()) {
                return Reply.failStr("0", "店铺不存在");
            }
            for (String field : fields) {
                if (req.params.get(field) != null) {
                    found.get(0).put(field, req.params.get(field));
                }
            }
            if (found.get(0).getIntValue("examineResultIndex") == 2) {
                found.get(0).put("examineResultIndex", 0);
            }
            JSONObject data = new JSONObject(true);
            data.put("level", shopId);
            return Reply.okStr(data);
        };
    }
}
