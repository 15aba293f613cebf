// Stand-in for the insurer's server (not the real one): quotes and proposals, buying checks, image
// uploads, the payment pages (a billing service: unpaid unless a test set it to paid), policies and
// their PDFs, policy search, renewal, policy registration and the broker report.

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Sales {
    private Sales() { }

    static Store db() { return StubServer.store; }

    /** The keys a request carries its proposal number under (Individual Mediclaim's DTOs: outputProposalNumber). */
    static final String[] PROPOSAL_KEYS = {"proposalNumber", "proposalNo", "outputProposalNumber"};

    static void register(Map<String, StubServer.Handler> h) {
        h.put("commonResource/validateUserForBuy", Sales::validateUserForBuy);
        h.put("commonResource/buyPolicyAllowedViaCDAccount", Sales::cdAccountCheck);
        h.put("motorPolicy/getMotorVariantList", Sales::motorVariants);
        h.put("W/policyDownload", Sales::policyPdf);
        h.put("searchPolicy/policyDownload", Sales::policyPdf);
        h.put("ResendPaymentLinkAndSms/SendSmsAndEmailLink", Sales::resendPaymentLink);
        h.put("searchPolicy/getPolicyDetails", Sales::searchPolicy);
        h.put("renewPolicy/getPolicyDetails", Sales::renewalDetails);
        h.put("renewPolicy/calculatePremium", Sales::renewalQuote);
        h.put("commonResource/validatePolicyDetails", Sales::validatePolicyDetails);
        h.put("RegisterPoliciesResources/validate", Sales::registerPolicy);
        h.put("Portal_Inter_LIVE/Prtl_Inter_Rep.svc/PRTL_Intermediary_Details", Sales::brokerReport);
    }

    static Map<String, String> product(String key) { return db().row("product", "product", key); }

    static String productName(String key) {
        Map<String, String> p = product(key);
        return p == null ? key : p.get("name");
    }

    static String first(String... vals) {
        for (String v : vals) if (v != null && !v.isBlank()) return v.trim();
        return "";
    }

    // ---------------------------------------------------------------- pricing

    /**
     * Does a key (inside the objects named by parent, outermost first, dot-joined) match a siKeys pattern: "key",
     * "*end", "parent.key" (or "grandparent.parent.key"), ".key" in any sub-object (a trailing "!" see collect)?
     */
    static boolean matches(String pattern, String parent, String key) {
        if (pattern.endsWith("!")) pattern = pattern.substring(0, pattern.length() - 1);
        if (pattern.startsWith("*")) return key.toLowerCase().endsWith(pattern.substring(1).toLowerCase());
        int dot = pattern.lastIndexOf('.');
        if (dot >= 0) return (dot == 0 ? !parent.isEmpty() : ("." + parent).toLowerCase().endsWith("." + pattern.substring(0, dot).toLowerCase()))
                && pattern.substring(dot + 1).equalsIgnoreCase(key);
        return pattern.equalsIgnoreCase(key);
    }

    /** Adds up the numbers under matching keys in acc[0] and counts in acc[1] the objects that carry them. */
    static void collect(Object node, String pattern, String parent, long[] acc) {
        if (node instanceof Map<?, ?> m) {
            // "key!": an object that carries the key itself gives its total; the key in its sub-objects are parts of it
            boolean whole = pattern.endsWith("!") && m.entrySet().stream().anyMatch(e -> e.getValue() != null
                    && !(e.getValue() instanceof Map || e.getValue() instanceof List) && matches(pattern, parent, String.valueOf(e.getKey())));
            boolean carries = false;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                String k = String.valueOf(e.getKey());
                Object v = e.getValue();
                if (v instanceof Map || v instanceof List) { if (!whole) collect(v, pattern, parent.isEmpty() ? k : parent + "." + k, acc); }
                else if (v != null && matches(pattern, parent, k)) {
                    acc[0] += StubServer.num(Json.str(v));
                    carries = true;
                }
            }
            if (carries) acc[1]++;
        } else if (node instanceof List<?> l) {
            for (Object c : l) collect(c, pattern, parent, acc);
        }
    }

    /** For the first siKeys pattern found: [0] the sum insured (all its covers added up), [1] the objects carrying a cover. */
    static long[] sumInsured(Map<String, String> prod, Object body) {
        for (String pattern : prod.get("siKeys").split(",")) {
            long[] acc = new long[2];
            collect(body, pattern.trim(), "", acc);
            if (acc[0] > 0) return acc;
        }
        return new long[2];
    }

    /** Persons insured: objects in lists that carry a date of birth, age or relation (see quote for persons sent singly). */
    static int members(Object node) {
        int n = 0;
        if (node instanceof Map<?, ?> m) for (Object v : m.values()) n += members(v);
        else if (node instanceof List<?> l) {
            for (Object c : l) {
                if (c instanceof Map<?, ?> cm) {
                    for (Object k : cm.keySet()) {
                        String key = String.valueOf(k).toLowerCase();
                        if (key.equals("dob") || key.contains("dateofbirth") || key.equals("age") || key.contains("relation")) { n++; break; }
                    }
                }
                n += members(c);
            }
        }
        return n;
    }

    /** The number sent under a siKeys-style pattern such as "motorVariantDTO.id" (0 if none). */
    static long numberAt(Object body, String pattern) {
        long[] acc = new long[2];
        collect(body, pattern, "", acc);
        return acc[0];
    }

    static long premiumFor(Map<String, String> prod, long si, int members) {
        double rate = Double.parseDouble(prod.get("ratePercent"));
        long p = Math.round(si * rate / 100) + Long.parseLong(prod.get("perMember")) * Math.max(1, members);
        return Math.max(Long.parseLong(prod.get("minimum")), p);
    }

    static long tax(long premium) { return Math.round(premium * 18 / 100.0); }

    // ---------------------------------------------------------------- calculatePremium / personalDetailsContinue

    /**
     * Every product's calculatePremium and personalDetailsContinue: answers the request's own DTO with
     * errorCode "0" and the computed premium, tax, total, proposal number and system id filled in.
     * The proposal is remembered under its number until it is paid for.
     */
    static StubServer.Res quote(StubServer.Req r, String productKey, boolean calc) {
        if (!(r.json instanceof Map)) return StubServer.Res.json(Json.obj("errorCode", "ER100"));
        Map<String, Object> b = r.jsonObject();
        boolean motorPackage = productKey.equals("motorPolicy") && (Json.at(b, "motorVariantDTO") != null || Json.at(b, "motorInsuranceDetailsDTO") != null
                || !b.containsKey("standaloneCpaNomineeDetails"));
        String key = productKey.equals("motorPolicy") && !motorPackage ? "motorCpa" : productKey;
        Map<String, String> prod = product(key);
        if (prod == null) return StubServer.Res.text(404, "no product " + productKey);
        boolean strict = prod.get("strict").equals("Y");

        long[] cover = sumInsured(prod, b);
        long si = cover[0];
        // Happy Cash pays each insured's daily cash (happyCashDcbValue) for up to the days of the period (happyCashDcbPeriod)
        if (key.equals("happyCashPolicyResource")) si *= StubServer.num(Json.find(b, "happyCashDcbPeriod"));
        Map<String, Object> held = db().proposals.get(Json.find(b, PROPOSAL_KEYS));
        if (si == 0 && !calc && held != null) si = StubServer.num(String.valueOf(held.get("sumInsured"))); // a proposal continued without its cover keeps the quoted one
        long premium, od = 0, tp = 0, ncbAmount = 0;
        String ncbPct = first(Json.find(b, "ncbPercentage"), "0").replace("%", "");
        if (motorPackage) {
            // "Liability only" has no own damage; the package's own damage is the vehicle's value at the rate, less the
            // no-claim bonus, plus each add-on cover chosen; third party goes by the chosen variant's engine size
            if (!db().describe("motorPolicyType", "id", String.valueOf(numberAt(b, "policyTypeses.id")), "description").startsWith("Liability"))
                od = Math.round(si * Double.parseDouble(prod.get("ratePercent")) / 100);
            ncbAmount = Math.round(od * StubServer.num(ncbPct) / 100.0);
            od -= ncbAmount;
            for (Map<String, String> a : db().table("motorAddOn"))
                if (od > 0 && "1".equals(Json.find(b, a.get("flag")))) od += Math.round(si * Double.parseDouble(a.get("ratePercent")) / 100);
            long cc = StubServer.num(first(Json.find(b, "cubicCapacity"), db().describe("variant", "id", String.valueOf(numberAt(b, "motorVariantDTO.id")), "cubicCapacity")));
            for (Map<String, String> t : db().table("motorTp")) if (cc <= Long.parseLong(t.get("maxCc"))) { tp = Long.parseLong(t.get("tpPremium")); break; }
            premium = Math.max(Long.parseLong(prod.get("minimum")), od + tp);
        } else premium = premiumFor(prod, si, Math.max(members(b), (int) cover[1])); // a person sent as a single object carries a cover of its own
        long tax = tax(premium), total = premium + tax;

        Map<String, Object> prop = proposal(r, b, key, si);
        prop.put("premium", String.valueOf(premium));
        prop.put("serviceTax", String.valueOf(tax));
        prop.put("totalPremium", String.valueOf(total));
        prop.put("body", b);
        if (!calc) prop.put("status", "Proposed");

        Map<String, Object> out = new LinkedHashMap<>(b);
        out.put("errorCode", "0");
        Map<String, Object> result = Json.obj("premium", String.valueOf(motorPackage ? total : premium), "serviceTax", String.valueOf(tax),
                "totalPremium", String.valueOf(total), "proposalNumber", prop.get("proposalNumber"),
                "inliasPolicySystemId", prop.get("sysId"));
        for (Map.Entry<String, Object> e : result.entrySet()) if (!strict || out.containsKey(e.getKey())) out.put(e.getKey(), e.getValue());
        // The premium without tax under any spelling of its key; annualPremium and grandPremium are the total payable.
        out.replaceAll((k, v) -> k.equalsIgnoreCase("premiumWithoutServiceTax") ? String.valueOf(premium) : v);
        for (String k : new String[]{"outputProposalNumber", "inliasProposalNoOut"}) if (out.containsKey(k)) out.put(k, prop.get("proposalNumber"));
        for (String k : new String[]{"annualPremium", "grandPremium"}) if (out.containsKey(k)) out.put(k, String.valueOf(total));
        if (productKey.equals("motorPolicy")) {
            Map<String, Object> mp = new LinkedHashMap<>();
            if (b.get("motorInsurancePremiumDTO") instanceof Map<?, ?> old) mp.putAll(Json.cast(old));
            // a standalone CPA is liability (TP) cover only: its summary reads the premium before tax and the total as the TP premium
            mp.putAll(Json.obj("premium", String.valueOf(motorPackage ? total : premium), "serviceTax", String.valueOf(tax), "odPremium", String.valueOf(od),
                    "tpPremium", String.valueOf(motorPackage ? tp : total), "ncbDiscountAmount", String.valueOf(ncbAmount), "ncbPercentageInlias", StubServer.num(ncbPct) + "%",
                    "policy_SYS_ID", prop.get("sysId"), "proposalNumber", prop.get("proposalNumber"), "errorCode", "0"));
            out.put("motorInsurancePremiumDTO", mp);
            out.put("proposalNo", prop.get("proposalNumber"));
            out.put("totalAmountCollected", String.valueOf(total));
        }
        if (productKey.equals("superHealthTopUp")) epochDates(out = Json.parseObject(Json.write(out))); // its DTO's dates are java.util.Date: the app reads them as numbers
        return StubServer.Res.json(out);
    }

    /** Dates under the keys dob, nomineeDob, startDate, endDate (at any depth) as epoch milliseconds. */
    static void epochDates(Object node) {
        if (node instanceof List<?> l) for (Object o : l) epochDates(o);
        if (!(node instanceof Map<?, ?>)) return;
        Map<String, Object> m = Json.cast(node);
        for (Map.Entry<String, Object> e : m.entrySet()) {
            LocalDate d = List.of("dob", "nomineeDob", "startDate", "endDate").contains(e.getKey()) && e.getValue() instanceof String v ? StubServer.date(v) : null;
            if (d != null) e.setValue(d.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            else epochDates(e.getValue());
        }
    }

    /** The proposal the request continues (by its proposal number) or a new one. */
    static Map<String, Object> proposal(StubServer.Req r, Map<String, Object> b, String product, long si) {
        String pn = Json.find(b, PROPOSAL_KEYS);
        Map<String, Object> prop = pn == null ? null : db().proposals.get(pn);
        if (prop == null || prop.get("policyNo") != null) {
            prop = new LinkedHashMap<>();
            String number = "5" + db().next();
            prop.put("proposalNumber", number);
            prop.put("sysId", "9" + db().next());
            prop.put("createDate", StubServer.today());
            prop.put("status", "Quoted");
            db().proposals.put(number, prop);
        }
        Map<String, String> session = Accounts.sessionUser(r);
        Object pd = b.get("personalDetailsUserDTO");
        String owner = first(Json.str(Json.at(pd, "email")), Json.str(Json.at(pd, "userId")),
                session != null && session.get("roleId").equals("005") ? session.get("userId") : null, Json.find(b, "email", "emailId"));
        String name = first(Json.find(b, "insuredName", "proposerName"),
                (Json.str(Json.at(pd, "firstName")) + " " + Json.str(Json.at(pd, "lastName"))).trim(),
                (first(Json.find(b, "firstName")) + " " + first(Json.find(b, "lastName"))).trim(), owner);
        prop.put("product", product.equals("motorCpa") ? "motorPolicy" : product);
        prop.put("createdBy", session != null ? session.get("userId") : owner);
        prop.put("owner", owner);
        prop.put("insuredName", name);
        prop.put("mobile", first(Json.str(Json.at(pd, "mobile")), Json.find(b, "mobile", "mobileNo", "mobileNumber")));
        prop.put("email", first(Json.str(Json.at(pd, "email")), Json.find(b, "email", "emailId")));
        prop.put("officeCode", first(Json.str(Json.at(b, "oiclBranchDTO.oiclBranchId")), Json.find(b, "oiclBranchId", "branchOffice", "officeCode"),
                session == null ? null : session.get("branchId"), "270101"));
        prop.put("sumInsured", String.valueOf(si));
        prop.put("vehicleRegNo", first(Json.find(b, "vehicleRegisNumber", "vehicleRegistrationNumber")));
        prop.put("tpaCode", first(Json.find(b, "tpaCode", "tpaId")));
        return prop;
    }

    // ---------------------------------------------------------------- checks before payment

    /** The buyer's details: a 10 digit mobile, an e-mail, and no clash with a registered customer. */
    static StubServer.Res validateUserForBuy(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        Map<String, Object> out = new LinkedHashMap<>(b);
        String mobile = first(Json.find(b, "mobile")), email = first(Json.find(b, "email"));
        String code = "0";
        if (!mobile.matches("\\d{10}") || !email.contains("@")) code = "ER106";
        else {
            Map<String, String> u = Accounts.user(email, "005");
            if (u != null && !u.get("mobile").equals(mobile)) code = "ER108";
        }
        out.put("errorCode", code);
        return StubServer.Res.json(out);
    }

    /** Premium payable from the agent's or broker's deposit (CD) account at that office? */
    static StubServer.Res cdAccountCheck(StubServer.Req r) {
        Map<String, Object> out = new LinkedHashMap<>(r.jsonObject());
        String user = r.param("userId"), office = r.param("oiclBranchId");
        Map<String, String> acct = null;
        for (Map<String, String> c : db().rows("cdBalance", "userId", user)) if (c.get("officeCode").equals(office)) acct = c;
        String code = acct == null ? "ER110" : StubServer.num(acct.get("cdBalance")) >= StubServer.num(r.param("totalPremium")) ? "0" : "ER109";
        out.put("errorCode", code);
        return StubServer.Res.json(out);
    }

    /** Image uploads while buying: stores the file, answers a flat {imageKey, mimetype, errorCode}. */
    static StubServer.Res upload(StubServer.Req r) {
        StubServer.Part file = r.parts.get("file");
        if (file == null || file.data().length == 0) return StubServer.Res.json(Json.obj("imageKey", "", "mimetype", "", "errorCode", "ER111"));
        Map<String, Object> meta = Json.parseObject(r.form.get("param1"));
        String mime = first(meta == null ? null : Json.str(meta.get("mimetype")), file.contentType(), "application/octet-stream");
        String key = "IMG" + db().next();
        db().uploads.put(key, Json.obj("fileName", first(meta == null ? null : Json.str(meta.get("fileName")), file.fileName(), key),
                "mimetype", mime, "bytes", file.data(), "uploadDate", StubServer.today()));
        return StubServer.Res.json(Json.obj("imageKey", key, "mimetype", mime, "errorCode", "0"));
    }

    /** Sends the payment link of a proposal again (the stand-in only checks where it would go). */
    static StubServer.Res resendPaymentLink(StubServer.Req r) {
        String email = first(r.param("emailForPropCommunication")), mobile = first(r.param("mobileForPropCommunication"));
        if (!email.contains("@") || !mobile.matches("\\d{10}")) return StubServer.Res.json(Json.obj("errorCode", "ER106", "message", Accounts.message("ER106")));
        return StubServer.Res.json(Json.obj("errorCode", "0", "message", "Payment link sent to " + email + " and " + mobile));
    }

    /** Variants of a model with the insured declared value after depreciation for the vehicle's age. */
    static StubServer.Res motorVariants(StubServer.Req r) {
        LocalDate reg = StubServer.date(r.param("vehiclFirstRegistDate"));
        double ageYears = reg == null ? 0 : Math.max(0, (LocalDate.now().toEpochDay() - reg.toEpochDay()) / 365.25);
        double dep = ageYears < 0.5 ? 0.05 : ageYears < 1 ? 0.15 : ageYears < 2 ? 0.20 : ageYears < 3 ? 0.30 : ageYears < 4 ? 0.40 : 0.50;
        List<Object> out = new ArrayList<>();
        for (Map<String, String> v : db().rows("variant", "motorModelId", r.param("motorModelId")))
            out.add(Json.obj("id", v.get("id"), "variantName", v.get("variantName"), "cubicCapacity", v.get("cubicCapacity"),
                    "seatingCapacity", v.get("seatingCapacity"), "sumInsured", String.valueOf(Math.round(StubServer.num(v.get("exShowroom")) * (1 - dep)))));
        return StubServer.Res.json(out);
    }

    // ---------------------------------------------------------------- payment pages

    /**
     * The payment servlets opened in PaymentGatewayView. A billing stand-in: the page reports
     * "payment failed" unless a test first called POST stub-admin/payments?paid=N; a paid page issues
     * the policy, hands the app its PDF link, and offers "payment success" on its Done button.
     */
    static StubServer.Res paymentPage(StubServer.Req r) {
        String js = first(r.form.get("jsonAsString"), r.query.get("jsonAsString"));
        Map<String, Object> b = Json.parseObject(js);
        String pn = b == null ? null : Json.find(b, PROPOSAL_KEYS);
        Map<String, Object> prop = pn == null ? null : db().proposals.get(pn);
        if (prop == null) return page("Payment failed", "No proposal " + (pn == null ? "was sent" : pn + " is known") + ".", "payment failed", null);
        String amount = String.valueOf(prop.get("totalPremium"));
        if (prop.get("policyNo") == null) {
            if (db().paidPaymentsLeft <= 0)
                return page("Payment failed", "Payment of Rs " + amount + " for proposal " + pn + " was not received.", "payment failed", null);
            db().paidPaymentsLeft--;
            issuePolicy(prop, b);
        }
        String policyNo = String.valueOf(prop.get("policyNo"));
        return page("Payment successful", "Rs " + amount + " received for proposal " + pn + ". Policy number " + policyNo + ".",
                StubServer.policyPdfUrl(r, policyNo), "payment success");
    }

    static StubServer.Res page(String title, String text, String onLoad, String onDone) {
        StringBuilder s = new StringBuilder("<!DOCTYPE html><html><head><title>").append(title).append("</title></head><body>")
                .append("<h3>").append(title).append("</h3><p id=\"result\">").append(text.replace("<", "&lt;")).append("</p>");
        if (onDone != null) s.append("<button id=\"done\" onclick=\"tell('").append(onDone).append("')\">Done</button>");
        s.append("<script>function tell(m){if(window.JSInterface){window.JSInterface.detectMessage(m);}}tell('")
                .append(onLoad).append("');</script></body></html>");
        return StubServer.Res.html(s.toString());
    }

    /** Turns a paid proposal into a policy (a renewal continues from the old policy's end). */
    static Map<String, String> issuePolicy(Map<String, Object> prop, Map<String, Object> paidBody) {
        LocalDate start = LocalDate.now();
        Map<String, String> old = prop.get("renews") == null ? null : db().row("policy", "policyNo", (String) prop.get("renews"));
        if (old != null) {
            LocalDate oldEnd = StubServer.date(old.get("endDate"));
            if (oldEnd != null && oldEnd.isAfter(start)) start = oldEnd.plusDays(1);
        }
        String owner = String.valueOf(prop.get("owner"));
        String insuredCode = null;
        for (Map<String, String> p : db().table("policy")) if (p.get("userId").equalsIgnoreCase(owner) && !owner.isEmpty()) insuredCode = p.get("insuredCode");
        Map<String, String> p = new LinkedHashMap<>();
        p.put("policyNo", "2702/" + start.getYear() + "/" + db().next());
        p.put("product", String.valueOf(prop.get("product")));
        p.put("userId", owner);
        p.put("createdBy", String.valueOf(prop.get("createdBy")));
        p.put("officeCode", String.valueOf(prop.get("officeCode")));
        p.put("insuredName", String.valueOf(prop.get("insuredName")));
        p.put("mobile", first(Json.find(paidBody, "mobileForCommunication"), String.valueOf(prop.get("mobile")))); // a renewal sends them anew
        p.put("email", first(Json.find(paidBody, "emailForCommunication"), String.valueOf(prop.get("email"))));
        p.put("insuredCode", insuredCode != null ? insuredCode : "C" + db().next());
        p.put("sumInsured", String.valueOf(prop.get("sumInsured")));
        p.put("premium", String.valueOf(prop.get("premium")));
        p.put("serviceTax", String.valueOf(prop.get("serviceTax")));
        p.put("startDate", start.format(StubServer.DMY));
        p.put("endDate", start.plusYears(1).minusDays(1).format(StubServer.DMY));
        p.put("issueDate", StubServer.today());
        p.put("proposalNumber", String.valueOf(prop.get("proposalNumber")));
        p.put("vehicleRegNo", String.valueOf(prop.getOrDefault("vehicleRegNo", "")));
        p.put("tpaCode", String.valueOf(prop.getOrDefault("tpaCode", "")));
        p.put("registeredTo", "");
        db().table("policy").add(p);
        prop.put("policyNo", p.get("policyNo"));
        prop.put("status", "Paid");
        prop.put("paymentType", paidBody == null ? "" : first(Json.find(paidBody, "paymentType")));
        return p;
    }

    static StubServer.Res policyPdf(StubServer.Req r) {
        Map<String, String> p = db().row("policy", "policyNo", r.param("policyNo"));
        if (p == null) return StubServer.Res.text(404, "no policy " + r.param("policyNo"));
        return StubServer.Res.pdf(StubServer.pdf(List.of("POLICY SCHEDULE (stand-in insurer server, not a real policy)", "",
                "Policy number: " + p.get("policyNo"), "Product: " + productName(p.get("product")), "Insured: " + p.get("insuredName"),
                "Contact: " + p.get("mobile") + ", " + p.get("email"), "Customer code: " + p.get("insuredCode"), "Period: " + p.get("startDate") + " to " + p.get("endDate"),
                "Sum insured: Rs " + p.get("sumInsured"), "Premium: Rs " + p.get("premium") + " + tax Rs " + p.get("serviceTax"),
                "Issuing office: " + p.get("officeCode") + " " + db().describe("branch", "oiclBranchId", p.get("officeCode"), "description"))));
    }

    // ---------------------------------------------------------------- policies

    static List<Map<String, String>> policiesOfCustomer(Map<String, String> u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> p : db().table("policy"))
            if (p.get("userId").equalsIgnoreCase(u.get("userId")) || p.get("userId").equalsIgnoreCase(u.get("email"))
                    || p.get("registeredTo").equalsIgnoreCase(u.get("userId"))) out.add(p);
        return out;
    }

    /** Policies a user may act on: a customer's own, those an agent or broker sold, all for staff. */
    static List<Map<String, String>> policiesOf(Map<String, String> u) {
        if (u == null) return List.of();
        String role = u.get("roleId");
        if (role.equals("005")) return policiesOfCustomer(u);
        if (role.equals("002") || role.equals("012")) return db().rows("policy", "createdBy", u.get("userId"));
        return db().table("policy");
    }

    static StubServer.Res searchPolicy(StubServer.Req r) {
        String userType = first(r.param("userType")), userCode = first(r.param("userCode")), office = first(r.param("oiclOfficeCode"));
        String policyNo = first(r.param("policyNo")), month = first(r.param("approvalMonth")), year = first(r.param("approvalYear"));
        List<Object> found = new ArrayList<>();
        for (Map<String, String> p : db().table("policy")) {
            if ((userType.equals("002") || userType.equals("012")) && !p.get("createdBy").equalsIgnoreCase(userCode)) continue;
            if (!office.isEmpty() && !p.get("officeCode").equals(office)) continue;
            if (!policyNo.isEmpty() && !p.get("policyNo").equalsIgnoreCase(policyNo)) continue;
            LocalDate issued = StubServer.date(p.get("issueDate"));
            if (!month.isEmpty() && (issued == null || issued.getMonthValue() != StubServer.num(month))) continue;
            if (!year.isEmpty() && (issued == null || issued.getYear() != StubServer.num(year))) continue;
            found.add(Json.obj("policyNumber", p.get("policyNo"), "startDate", p.get("startDate"), "endDate", p.get("endDate"),
                    "insuredName", p.get("insuredName"), "mobileNumber", p.get("mobile"),
                    "premium", String.valueOf(StubServer.num(p.get("premium")) + StubServer.num(p.get("serviceTax"))),
                    "oiclDepartment", product(p.get("product")) == null ? "" : product(p.get("product")).get("department"),
                    "oiclOffice", db().describe("branch", "oiclBranchId", p.get("officeCode"), "description"),
                    "policyDownloadURL", StubServer.policyPdfUrl(r, p.get("policyNo"))));
        }
        return StubServer.Res.json(Json.obj("errorCode", "0", "policySearchResultDTOList", found));
    }

    // ---------------------------------------------------------------- renewal

    /** Renewal is open from 60 days before a policy ends until 30 days after. */
    static boolean dueForRenewal(Map<String, String> p) {
        LocalDate end = StubServer.date(p.get("endDate")), t = LocalDate.now();
        return end != null && !end.isAfter(t.plusDays(60)) && !end.isBefore(t.minusDays(30));
    }

    static StubServer.Res renewalDetails(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        Map<String, Object> out = new LinkedHashMap<>(b);
        String no = first(r.param("policyNumber"), Json.str(Json.at(b, "insuranceDTO.policyNo")));
        Map<String, String> p = db().row("policy", "policyNo", no);
        if (p == null || !dueForRenewal(p)) {
            out.put("errorCode", p == null ? "ER201" : "ER202");
            return StubServer.Res.json(out);
        }
        out.put("errorCode", "0");
        out.put("policyNumber", p.get("policyNo"));
        out.put("insuranceDTO", insuranceDTO(b, p, null));
        Map<String, String> who = Accounts.sessionUser(r), holder = Accounts.user(p.get("userId"), null);
        out.put("showPlicyDownloadLink", true);
        out.put("showInsuredCode", who == null);
        out.put("userDTO", who != null ? Accounts.userDTO(who) : holder != null ? Accounts.userDTO(holder) : null);
        out.put("userloggedIn", who != null);
        return StubServer.Res.json(out);
    }

    /** The renewal's insuranceDTO: the request's own, filled from the policy (and the quote, if any). */
    static Map<String, Object> insuranceDTO(Map<String, Object> b, Map<String, String> p, Map<String, Object> quote) {
        Map<String, Object> ins = new LinkedHashMap<>();
        if (b.get("insuranceDTO") instanceof Map<?, ?> m) ins.putAll(Json.cast(m));
        Map<String, String> holder = Accounts.user(p.get("userId"), null);
        Map<String, String> seller = Accounts.user(p.get("createdBy"), null);
        String[] names = p.get("insuredName").split(" ", 2);
        Map<String, String> prod = product(p.get("product"));
        ins.put("errorCode", "0");
        ins.put("insuredName", p.get("insuredName"));
        ins.put("policyNo", p.get("policyNo"));
        ins.put("isContinueWithAgent", seller != null && !seller.get("roleId").equals("005") ? "Y" : "N");
        ins.put("existingPolicyNumber", p.get("policyNo"));
        ins.put("existingPolicyStartDate", p.get("startDate"));
        ins.put("existingPolicyEndDate", p.get("endDate"));
        ins.put("oiclBranchDTO", Accounts.branch(p.get("officeCode")));
        ins.put("premium", quote == null ? p.get("premium") : quote.get("premium"));
        ins.put("serviceTax", quote == null ? p.get("serviceTax") : quote.get("serviceTax"));
        ins.put("totalPremium", quote == null ? String.valueOf(StubServer.num(p.get("premium")) + StubServer.num(p.get("serviceTax"))) : quote.get("totalPremium"));
        ins.put("proposalNumber", quote == null ? null : quote.get("proposalNumber"));
        ins.put("inliasPortalSysId", quote == null ? null : quote.get("sysId"));
        ins.put("vehicleRegistrationNumber", p.get("vehicleRegNo"));
        ins.put("oiclRenewalOtherPolicyDTO", Json.obj("errorCode", null, "policyHolderUserId", p.get("userId"),
                "address", holder == null ? "" : holder.get("addressLine"), "email", p.get("email"), "mobile", p.get("mobile"),
                "firstName", holder == null ? names[0] : holder.get("firstName"), "middleName", holder == null ? "" : holder.get("middleName"),
                "lastName", holder == null ? (names.length > 1 ? names[1] : "") : holder.get("lastName"),
                "stateDTO", Accounts.state(holder == null ? "" : holder.get("stateId")), "cityDTO", Accounts.city(holder == null ? "" : holder.get("cityId")),
                "pincodeDTO", Json.obj("errorCode", null, "pincode", holder == null ? "" : holder.get("pincode"))));
        ins.put("policyTypesDTO", Json.obj("errorCode", null, "id", "1", "description", prod == null ? "" : prod.get("department")));
        ins.put("productDTO", Json.obj("errorCode", null, "productId", String.valueOf(db().table("product").indexOf(prod) + 1), "name", productName(p.get("product"))));
        // The renewal screens read these inside oiclRenewalOtherPolicyDTO.
        Map<String, Object> other = Json.cast(ins.get("oiclRenewalOtherPolicyDTO"));
        for (String k : new String[] {"policyTypesDTO", "productDTO", "oiclBranchDTO", "existingPolicyNumber", "existingPolicyStartDate", "existingPolicyEndDate"})
            other.put(k, ins.get(k));
        ins.putIfAbsent("userEnteredDiscountPercentage", "0");
        ins.putIfAbsent("createdByUserDTO", null);
        ins.putIfAbsent("updatedByUserDTO", null);
        return ins;
    }

    /** Renewal premium: last premium less any discount the seller gives (at most 15%), plus tax. */
    static StubServer.Res renewalQuote(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        Map<String, Object> out = new LinkedHashMap<>(b);
        String no = first(r.param("policyNumber"), Json.str(Json.at(b, "insuranceDTO.policyNo")), Json.str(Json.at(b, "insuranceDTO.existingPolicyNumber")));
        Map<String, String> p = db().row("policy", "policyNo", no);
        if (p == null || !dueForRenewal(p)) {
            out.put("errorCode", p == null ? "ER201" : "ER202");
            return StubServer.Res.json(out);
        }
        long discount = Math.min(15, Math.max(0, StubServer.num(Json.find(b, "userEnteredDiscountPercentage"))));
        long premium = Math.round(StubServer.num(p.get("premium")) * (100 - discount) / 100.0), tax = tax(premium);
        Map<String, Object> prop = null;
        for (Map<String, Object> q : db().proposals.values()) if (no.equals(q.get("renews")) && q.get("policyNo") == null) prop = q;
        if (prop == null) {
            prop = new LinkedHashMap<>();
            prop.put("proposalNumber", "5" + db().next());
            prop.put("sysId", "9" + db().next());
            prop.put("createDate", StubServer.today());
            db().proposals.put((String) prop.get("proposalNumber"), prop);
        }
        Map<String, String> session = Accounts.sessionUser(r);
        prop.put("renews", no);
        prop.put("status", "Proposed");
        for (String k : List.of("product", "officeCode", "insuredName", "mobile", "email", "sumInsured", "vehicleRegNo", "tpaCode")) prop.put(k, p.get(k));
        prop.put("owner", p.get("userId"));
        prop.put("createdBy", session != null ? session.get("userId") : p.get("createdBy"));
        prop.put("premium", String.valueOf(premium));
        prop.put("serviceTax", String.valueOf(tax));
        prop.put("totalPremium", String.valueOf(premium + tax));
        out.put("errorCode", "0");
        out.put("policyNumber", no);
        out.put("insuranceDTO", insuranceDTO(b, p, prop));
        return StubServer.Res.json(out);
    }

    /** Checks a policy number against the insured code (option "0") or the expiry date (option "1"). */
    static StubServer.Res validatePolicyDetails(StubServer.Req r) {
        Map<String, Object> out = new LinkedHashMap<>(r.jsonObject());
        Map<String, String> p = db().row("policy", "policyNo", r.param("policyNo"));
        if (p == null) {
            out.put("errorCode", "ER201");
            out.put("detailsValid", false);
            return StubServer.Res.json(out);
        }
        boolean valid = "1".equals(r.param("selectedOption"))
                ? p.get("endDate").equals(String.valueOf(StubServer.date(r.param("policyEndDate")) == null ? "" : StubServer.date(r.param("policyEndDate")).format(StubServer.DMY)))
                : p.get("insuredCode").equalsIgnoreCase(first(r.param("insuredCode")));
        out.put("errorCode", "0");
        out.put("detailsValid", valid);
        return StubServer.Res.json(out);
    }

    /**
     * Links a policy to the customer's login. 201 = linked now, 200 = it was already linked to a
     * login, 404 = no policy with that number, insured code and expiry date.
     */
    static StubServer.Res registerPolicy(StubServer.Req r) {
        Map<String, String> p = db().row("policy", "policyNo", r.param("policyNo"));
        LocalDate end = StubServer.date(r.param("endDate"));
        if (p == null || !p.get("insuredCode").equalsIgnoreCase(first(r.param("insuredCode"))) || end == null
                || !end.equals(StubServer.date(p.get("endDate"))))
            return StubServer.Res.json(404, Json.obj("errorCode", "ER201", "message", Accounts.message("ER201")));
        if (!p.get("registeredTo").isEmpty() || Accounts.user(p.get("userId"), "005") != null)
            return StubServer.Res.json(200, Json.obj("errorCode", "0", "message", "Policy already registered", "policyNo", p.get("policyNo")));
        p.put("registeredTo", first(r.param("userLoginId")));
        return StubServer.Res.json(201, Json.obj("errorCode", "0", "message", "Policy registered", "policyNo", p.get("policyNo")));
    }

    // ---------------------------------------------------------------- reports

    /** The broker MIS report: the broker's policies in a month (Date "Mon-YYYY" or "MM-YYYY") with commission. */
    static StubServer.Res brokerReport(StubServer.Req r) {
        String user = r.param("UserName"), pass = r.param("Password"), source = first(r.param("SourceCode")), period = first(r.param("Date"));
        Map<String, Object> out = Json.obj("CUST_CODE", source, "PERIOD", period, "Error_Code", "0", "CUST_NAME", "",
                "DETAILS", new ArrayList<>(), "DEPT_SUMMARY", new ArrayList<>());
        Map<String, String> acct = db().row("reportAccount", "userName", user);
        if (acct == null || !acct.get("password").equals(pass)) {
            out.put("Error_Code", "ER207");
            return StubServer.Res.json(out);
        }
        int month = 0, year = 0;
        String[] parts = period.split("[-/ ]");
        if (parts.length == 2) {
            String m = parts[0].trim();
            month = m.matches("\\d+") ? Integer.parseInt(m) : java.time.Month.from(java.time.format.DateTimeFormatter.ofPattern("MMM", java.util.Locale.ENGLISH)
                    .parse(m.substring(0, 1).toUpperCase() + m.substring(1, Math.min(3, m.length())).toLowerCase())).getValue();
            year = (int) StubServer.num(parts[1]);
        }
        Map<String, String> broker = Accounts.user(source, "012");
        List<Object> details = new ArrayList<>();
        Map<String, long[]> depts = new LinkedHashMap<>();
        for (Map<String, String> p : db().rows("policy", "createdBy", broker == null ? source : broker.get("userId"))) {
            LocalDate issued = StubServer.date(p.get("issueDate"));
            if (issued == null || issued.getMonthValue() != month || issued.getYear() != year) continue;
            Map<String, String> prod = product(p.get("product"));
            long prem = StubServer.num(p.get("premium"));
            long comm = Math.round(prem * (prod == null ? 10 : Double.parseDouble(prod.get("commissionPercent"))) / 100);
            details.add(Json.obj("RO_CODE", p.get("officeCode"), "DIVN_CODE", p.get("officeCode"), "POL_NO", p.get("policyNo"), "END_NO", "0",
                    "FM_DT", p.get("startDate"), "TO_DT", p.get("endDate"), "OD_PREM", String.valueOf(prem), "TP_PREM", "0",
                    "TOT_PREM_AMT", String.valueOf(prem), "OD_COMM", String.valueOf(comm), "TP_COMM", "0", "TOT_COMM_AMT", String.valueOf(comm)));
            long[] d = depts.computeIfAbsent(prod == null ? "OTHER" : prod.get("department"), k -> new long[3]);
            d[0]++;
            d[1] += prem;
            d[2] += comm;
        }
        List<Object> summary = new ArrayList<>();
        depts.forEach((k, d) -> summary.add(Json.obj("DEPT_CODE", k, "POL_COUNT", String.valueOf(d[0]), "PREM", String.valueOf(d[1]), "COMM", String.valueOf(d[2]))));
        if (!details.isEmpty() && broker != null) out.put("CUST_NAME", broker.get("firstName") + " " + broker.get("lastName"));
        out.put("DETAILS", details);
        out.put("DEPT_SUMMARY", summary);
        return StubServer.Res.json(out);
    }
}
