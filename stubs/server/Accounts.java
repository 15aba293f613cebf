// Stand-in for the insurer's server (not the real one): logins, OTPs, user details, registration,
// dashboards, notices, investigators, crop-insurance (PMFBY) intimation and the KYC service.

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Routes request paths to handlers that answer with JSON, text, HTML or PDF built from the
 * in-memory store in StubServer.store. Logins and OTP checks put a random token into the store's
 * sessions map (token to user id), and they refuse with ER406 any user who already holds a session
 * until logout or logoutElsewhere removes it. The OTP sent out is a SHA-256 hex of mobile, role
 * and code joined by "|", and validateOtp recomputes it from the typed code. Registration,
 * investigator updates and PMFBY intimations change the store in place, so later reads see them.
 * kycConfig is not in the route table and returns null for paths outside its four roots.
 */
final class Accounts {
    private Accounts() { }

    static Store db() { return StubServer.store; }

    static void register(Map<String, StubServer.Handler> h) {
        h.put("login/authenticateUser", Accounts::authenticate);
        h.put("login/generateOtp", Accounts::generateOtp);
        h.put("login/validateOtp", Accounts::validateOtp);
        h.put("registration/getUserDetails", Accounts::userDetails);
        h.put("logout/deleteUserLoginHistoryLog", Accounts::logoutElsewhere);
        h.put("logout/user", Accounts::logout);
        h.put("forgotPassword/forgotPwd", Accounts::forgotPassword);
        h.put("registration/registerCustomer", Accounts::registerCustomer);
        h.put("customerDashboard/getCustomerDashboardDetails", Accounts::customerDashboard);
        h.put("agentDashboard/getAgentDashboardDetails", Accounts::intermediaryDashboard);
        h.put("brokerDashboard/getBrokerDashboardDetails", Accounts::intermediaryDashboard);
        h.put("commonResource/viewNotificationDetails", Accounts::notifications);
        h.put("commonResource/viewWhatsNewDetails", Accounts::whatsNew);
        h.put("commonResource/getMsgList", Accounts::messages);
        h.put("W/EmployeeCornerLoginServlet", Accounts::employeeCorner);
        h.put("W/document", Accounts::document);
        h.put("W/tpaPortal", Accounts::tpaPortal);
        h.put("InvestigatorResource/getpendingTaskList", Accounts::investigatorTasks);
        h.put("InvestigatorResource/getInvestigatorDetails", Accounts::investigatorFees);
        h.put("InvestigatorResource/getInvestigatorEditDetails", Accounts::investigatorProfile);
        h.put("InvestigatorResource/getInvestigatorupdateDetails", Accounts::investigatorUpdate);
        h.put("InvestigatorResource/getInvestigatorAuditDetails", Accounts::investigatorAudit);
        h.put("pmFBResource/savePMFasalBimadetails", Accounts::savePmfby);
        h.put("kyc/v1/verify", Accounts::kycVerify);
        h.put("kyc/v1/finish-review", Accounts::kycFinishReview);
    }

    // ---------------------------------------------------------------- users and sessions

    /** The user a login name means: user id or e-mail, within the given role (null = any role). */
    static Map<String, String> user(String login, String roleId) {
        if (login == null || login.isBlank()) return null;
        for (Map<String, String> u : db().table("user")) {
            if (roleId != null && !roleId.equals(u.get("roleId"))) continue;
            if (login.trim().equalsIgnoreCase(u.get("userId")) || login.trim().equalsIgnoreCase(u.get("email"))) return u;
        }
        return null;
    }

    /** The logged-in user whose token came in the Authorization header, or null. */
    static Map<String, String> sessionUser(StubServer.Req r) {
        String id = db().sessions.get(r.auth);
        return id == null ? null : user(id, null);
    }

    static boolean loggedIn(String userId) { return db().sessions.containsValue(userId); }

    static String startSession(Map<String, String> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db().sessions.put(token, u.get("userId"));
        return token;
    }

    static String otpHash(String mobile, String roleId, String otp) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest((mobile + "|" + roleId + "|" + otp).getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(d);
    }

    static Map<String, Object> refused(String errorCode, String code, String message) {
        return Json.obj("errorCode", errorCode, "token", "", "code", code, "message", message);
    }

    static Map<String, Object> alreadyIn() {
        return refused("ER406", "406", "You are logged in on another device. Log out there and continue here?");
    }

    static StubServer.Res authenticate(StubServer.Req r) {
        Map<String, String> u = user(r.param("uName"), r.param("roleId"));
        if (u == null || !u.get("password").equals(r.param("pwd")))
            return StubServer.Res.json(refused("ER101", "401", message("ER101")));
        if (loggedIn(u.get("userId"))) return StubServer.Res.json(alreadyIn());
        return StubServer.Res.json(Json.obj("errorCode", "0", "userId", u.get("userId"), "token", startSession(u),
                "code", "200", "message", "Login successful"));
    }

    static Map<String, String> userByMobile(String mobile, String roleId) {
        for (Map<String, String> u : db().table("user"))
            if (u.get("mobile").equals(mobile == null ? "" : mobile.trim()) && u.get("roleId").equals(roleId)) return u;
        return null;
    }

    static StubServer.Res generateOtp(StubServer.Req r) throws Exception {
        String mobile = r.param("mobileNumber"), role = r.param("roleId");
        Map<String, String> u = userByMobile(mobile, role);
        if (u == null) return StubServer.Res.json(Json.obj("errorCode", "ER102", "encryptedOtp", "", "code", "401", "message", message("ER102")));
        return StubServer.Res.json(Json.obj("errorCode", "0", "encryptedOtp", otpHash(u.get("mobile"), role, u.get("otp")),
                "code", "200", "message", "OTP sent to " + u.get("mobile")));
    }

    static StubServer.Res validateOtp(StubServer.Req r) throws Exception {
        String mobile = r.param("mobileNumber"), role = r.param("roleId");
        Map<String, String> u = userByMobile(mobile, role);
        String sent = r.param("encryptedOtp"), typed = r.param("userEnteredOtp");
        if (u == null || sent == null || typed == null || !otpHash(u.get("mobile"), role, typed.trim()).equals(sent.trim())) {
            Map<String, Object> m = refused("ER103", "401", message("ER103"));
            m.put("userId", "");
            return StubServer.Res.json(m);
        }
        if (loggedIn(u.get("userId"))) return StubServer.Res.json(alreadyIn());
        return StubServer.Res.json(Json.obj("errorCode", "0", "userId", u.get("userId"), "token", startSession(u),
                "code", "200", "message", "OTP verified"));
    }

    static StubServer.Res userDetails(StubServer.Req r) {
        Map<String, String> u = user(r.param("uName"), null);
        if (u == null) return StubServer.Res.json(Json.obj("errorCode", "ER104", "code", "401", "message", message("ER104")));
        return StubServer.Res.json(userDTO(u));
    }

    static Map<String, Object> city(String cityId) {
        return Json.obj("errorCode", null, "cityId", cityId, "cityDescription", db().describe("city", "cityId", cityId, "cityDescription"));
    }

    static Map<String, Object> state(String stateId) {
        return Json.obj("errorCode", null, "stateId", stateId, "stateDescription", db().describe("state", "stateId", stateId, "stateDescription"));
    }

    static Map<String, Object> branch(String branchId) {
        return Json.obj("errorCode", null, "oiclBranchId", branchId, "description", db().describe("branch", "oiclBranchId", branchId, "description"));
    }

    /** The UserDTO the login screens store and later send back in request bodies. */
    static Map<String, Object> userDTO(Map<String, String> u) {
        String role = u.get("roleId");
        Map<String, Object> m = Json.obj("errorCode", "0", "userId", u.get("userId"),
                "firstName", u.get("firstName"), "middleName", u.get("middleName"), "lastName", u.get("lastName"),
                "email", u.get("email"), "mobile", u.get("mobile"), "landline", u.get("landline"), "dob", u.get("dob"),
                "userTypeDTO", Json.obj("errorCode", "0", "description", db().describe("role", "roleId", role, "description"), "oiclIdentificationId", role),
                "occupationDTO", Json.obj("errorCode", null, "occupationId", u.get("occupationId"),
                        "occupationDescription", db().describe("occupation", "occupationId", u.get("occupationId"), "occupationDescription")),
                "guestUser", false);
        if (role.equals("005")) {
            Map<String, Object> res = new LinkedHashMap<>(Json.obj("custResAddId", null));
            res.putAll(address(u, ""));
            Map<String, Object> off = new LinkedHashMap<>(Json.obj("customerAddId", null));
            off.putAll(address(u, "office"));
            m.put("customerDTO", Json.obj("errorCode", null,
                    "addressTypeDTO", u.get("addressTypeId").isEmpty() ? null : Json.obj("addressTypeId", u.get("addressTypeId"),
                            "addressTypeDescription", db().describe("addressType", "addressTypeId", u.get("addressTypeId"), "addressTypeDescription")),
                    "customerResidenceAddressDTO", res, "customerAddressDTO", off));
            m.put("agentDTO", null);
            m.put("brokerDTO", null);
        } else if (role.equals("002") || role.equals("012")) {
            Map<String, Object> office = new LinkedHashMap<>(branch(u.get("branchId")));
            office.put("contactPhone", db().describe("branch", "oiclBranchId", u.get("branchId"), "contactPhone"));
            Map<String, Object> inter = Json.obj("agentCode", u.get("userId"), "irdaLicenseExpDate", u.get("licenceExpiry"),
                    "oiclBranchDTO", office, "cityDTO", city(u.get("cityId")),
                    "stateDTO", state(u.get("stateId")), "agentResidenceAddressDTO", Json.obj("addressLine1", u.get("addressLine")));
            m.put("agentDTO", role.equals("002") ? inter : null);
            m.put("brokerDTO", role.equals("012") ? inter : null);
            m.put("customerDTO", null);
        }
        return m;
    }

    /** A user's column for an address field: the residence's own name, the office's prefixed "office". */
    static String addressColumn(String office, String field) {
        return office.isEmpty() ? field : office + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    /** A customer's residence ("") or office ("office") address as the app reads it. */
    static Map<String, Object> address(Map<String, String> u, String office) {
        return Json.obj("addressLine", u.get(addressColumn(office, "addressLine")), "cityDTO", city(u.get(addressColumn(office, "cityId"))),
                "stateDTO", state(u.get(addressColumn(office, "stateId"))), "pincodeDTO", Json.obj("errorCode", null, "pincode", u.get(addressColumn(office, "pincode"))));
    }

    static StubServer.Res logoutElsewhere(StubServer.Req r) {
        String id = r.param("userId"), mobile = r.param("mobile");
        Map<String, String> u = id != null && !id.isBlank() ? user(id, null) : null;
        List<String> ids = new ArrayList<>();
        if (u != null) ids.add(u.get("userId"));
        if (mobile != null && !mobile.isBlank())
            for (Map<String, String> x : db().table("user")) if (x.get("mobile").equals(mobile.trim())) ids.add(x.get("userId"));
        if (ids.isEmpty()) return StubServer.Res.json(Json.obj("errorCode", "ER104", "message", message("ER104")));
        db().sessions.values().removeIf(ids::contains);
        return StubServer.Res.json(Json.obj("errorCode", "0", "message", "Logged out from the other device"));
    }

    static StubServer.Res logout(StubServer.Req r) {
        boolean was = db().sessions.remove(r.auth) != null;
        return StubServer.Res.json(Json.obj("errorCode", was ? "0" : "ER104", "message", was ? "Logged out" : "No session"));
    }

    /** Answers the bare text "200" when a reset mail would go out, else "404". */
    static StubServer.Res forgotPassword(StubServer.Req r) {
        return StubServer.Res.text(200, user(r.param("userId"), null) != null ? "200" : "404");
    }

    static StubServer.Res registerCustomer(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        String email = Json.str(b.get("email")).trim(), mobile = Json.str(b.get("mobile")).trim();
        if (email.isEmpty() || mobile.isEmpty() || Json.str(b.get("firstName")).isBlank())
            return StubServer.Res.json(Json.obj("errorCode", "ER106", "userId", null));
        for (Map<String, String> u : db().table("user"))
            if (u.get("email").equalsIgnoreCase(email) || (u.get("roleId").equals("005") && u.get("mobile").equals(mobile)))
                return StubServer.Res.json(Json.obj("errorCode", "ER105", "userId", null));
        Object cust = Json.at(b, "customerDTO");
        String type = Json.str(Json.at(cust, "addressTypeDTO.addressTypeId"));
        Map<String, String> u = new LinkedHashMap<>();
        u.put("roleId", "005");
        u.put("userId", email);
        u.put("password", "Welcome@" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.put("otp", mobile.substring(Math.max(0, mobile.length() - 6)));
        u.put("mobile", mobile);
        u.put("email", email);
        for (String k : List.of("firstName", "middleName", "lastName", "dob", "landline")) u.put(k, Json.str(b.get(k)));
        u.put("occupationId", Json.str(Json.at(b, "occupationDTO.occupationId")));
        u.put("addressTypeId", type.isEmpty() ? "1" : type);
        for (String office : List.of("", "office")) { // the residence and the office address, each as sent
            Object addr = Json.at(cust, office.isEmpty() ? "customerResidenceAddressDTO" : "customerAddressDTO");
            for (String[] f : new String[][]{{"addressLine", "addressLine"}, {"stateId", "stateDTO.stateId"}, {"cityId", "cityDTO.cityId"}, {"pincode", "pincodeDTO.pincode"}})
                u.put(addressColumn(office, f[0]), Json.str(Json.at(addr, f[1])));
        }
        u.put("branchId", "");
        u.put("licenceExpiry", "");
        db().table("user").add(u);
        return StubServer.Res.json(Json.obj("errorCode", "0", "userId", email));
    }

    static String message(String code) { return db().describe("error", "code", code, "message"); }

    // ---------------------------------------------------------------- dashboards

    static StubServer.Res customerDashboard(StubServer.Req r) {
        Map<String, String> u = user(r.param("userId"), null);
        if (u == null) return StubServer.Res.json(Json.obj("errorCode", "ER104"));
        List<Object> policies = new ArrayList<>(), claims = new ArrayList<>(), tpa = new ArrayList<>();
        for (Map<String, String> p : Sales.policiesOfCustomer(u)) {
            policies.add(Json.obj("policyNo", p.get("policyNo"), "startDate", p.get("startDate"), "endDate", p.get("endDate"),
                    "policyType", Sales.productName(p.get("product")), "policyDownloadURL", StubServer.policyPdfUrl(r, p.get("policyNo"))));
            if (!p.get("tpaCode").isEmpty())
                tpa.add(Json.obj("policyNo", p.get("policyNo"), "tpaUrl", StubServer.base(r) + "OICLWebServiceProvider/tpaPortal?tpaCode=" + p.get("tpaCode")));
            for (Map<String, String> c : db().rows("claim", "policyNo", p.get("policyNo")))
                claims.add(Json.obj("claimNo", c.get("claimRegistrationNo"), "dateOfLoss", c.get("dateOfLoss"), "status", c.get("status"), "policyNo", c.get("policyNo")));
        }
        return StubServer.Res.json(Json.obj("errorCode", "0", "policyList", policies, "claimList", claims, "claimWithTPAList", tpa));
    }

    /** Agent and broker dashboards: counts of their business, their licence and CD balances. */
    static StubServer.Res intermediaryDashboard(StubServer.Req r) {
        Map<String, String> u = user(r.param("userId"), null);
        if (u == null) return StubServer.Res.json(Json.obj("errorCode", "ER104"));
        String id = u.get("userId");
        LocalDate today = LocalDate.now();
        int sold = 0, due = 0, claims = 0, pending = 0;
        for (Map<String, String> p : db().rows("policy", "createdBy", id)) {
            sold++;
            LocalDate end = StubServer.date(p.get("endDate"));
            if (end != null && !end.isBefore(today) && end.isBefore(today.plusDays(61))) due++;
            claims += db().rows("claim", "policyNo", p.get("policyNo")).size();
        }
        for (Map<String, Object> q : db().proposals.values())
            if (id.equals(q.get("createdBy")) && q.get("policyNo") == null) pending++;
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("Policies issued", String.valueOf(sold));
        counts.put("Proposals awaiting payment", String.valueOf(pending));
        counts.put("Renewals due in 60 days", String.valueOf(due));
        counts.put("Claims on my policies", String.valueOf(claims));
        LocalDate licence = StubServer.date(u.get("licenceExpiry"));
        boolean expiring = licence != null && licence.isBefore(today.plusDays(31));
        List<Object> cd = new ArrayList<>();
        for (Map<String, String> c : db().rows("cdBalance", "userId", id))
            cd.add(Json.obj("officeCode", c.get("officeCode"), "officeName", db().describe("branch", "oiclBranchId", c.get("officeCode"), "description"),
                    "cdBalance", c.get("cdBalance")));
        return StubServer.Res.json(Json.obj("errorCode", "0", "dashboardDetailsMap", counts, "licenseExpired", expiring,
                "licenseExpiredText", licence != null && licence.isBefore(today) ? "Your licence expired on" : "Your licence expires on",
                "licenseExpiredDate", u.get("licenceExpiry"), "cDBalanceDTOList", cd));
    }

    // ---------------------------------------------------------------- notices

    static boolean active(String from, String to) {
        LocalDate t = LocalDate.now(), a = StubServer.date(from), b = StubServer.date(to);
        return (a == null || !a.isAfter(t)) && (b == null || !b.isBefore(t));
    }

    static boolean forRole(Map<String, String> row, String roleId) {
        return roleId != null && List.of(row.get("roles").split("\\s+")).contains(roleId.trim());
    }

    static StubServer.Res notifications(StubServer.Req r) {
        String role = r.param("oiclIdentificationId");
        List<Object> out = new ArrayList<>();
        for (Map<String, String> n : db().table("notification"))
            if (forRole(n, role) && active(n.get("startDate"), n.get("expiryDate")))
                out.add(Json.obj("errorCode", "0", "subject", n.get("subject"), "details", n.get("details"), "startDate", n.get("startDate"),
                        "expiryDate", n.get("expiryDate"), "createDate", n.get("createDate"), "updateDate", n.get("updateDate")));
        return StubServer.Res.json(out);
    }

    static StubServer.Res whatsNew(StubServer.Req r) {
        String role = r.param("oiclIdentificationId");
        List<Object> out = new ArrayList<>();
        for (Map<String, String> n : db().table("whatsNew"))
            if (forRole(n, role) && active(n.get("startDate"), n.get("endDate")))
                out.add(Json.obj("errorCode", "0", "subject", n.get("subject"), "startDate", n.get("startDate"), "endDate", n.get("endDate"),
                        "createDate", n.get("createDate"), "desc", n.get("desc"),
                        "whatsNewUrlList", List.of(Json.obj("url", StubServer.base(r) + "OICLWebServiceProvider/document?name=" + n.get("docName"),
                                "urlDesc", n.get("urlDesc"), "contentType", n.get("contentType"), "isDocument", n.get("isDocument")))));
        return StubServer.Res.json(out);
    }

    static StubServer.Res messages(StubServer.Req r) {
        List<Object> msgs = new ArrayList<>();
        for (Map<String, String> m : db().table("message")) if (active(m.get("startDate"), m.get("endDate"))) msgs.add(m.get("text"));
        return StubServer.Res.json(Json.obj("errorCode", null, "msgList", msgs));
    }

    /** The employee corner page opened in the browser: checks the employee and links the document. */
    static StubServer.Res employeeCorner(StubServer.Req r) {
        Map<String, String> u = user(r.param("userId"), "009");
        String page = r.param("pageUrl");
        if (u == null) return StubServer.Res.html("<html><body><p>Employee corner: user not recognised.</p></body></html>");
        return StubServer.Res.html("<html><body><h3>Employee corner</h3><p>Welcome " + u.get("firstName") + ".</p>"
                + (page == null ? "" : "<p><a href=\"" + page.replace("\"", "") + "\">Open document</a></p>") + "</body></html>");
    }

    /** A notice's document as a PDF (W/document?name=docName from the whatsNew table). */
    static StubServer.Res document(StubServer.Req r) {
        Map<String, String> n = db().row("whatsNew", "docName", r.param("name"));
        if (n == null) return StubServer.Res.text(404, "no document");
        return StubServer.Res.pdf(StubServer.pdf(List.of(n.get("subject"), "", n.get("desc"), "", "Issued " + n.get("createDate"))));
    }

    static StubServer.Res tpaPortal(StubServer.Req r) {
        Map<String, String> t = db().row("tpa", "tpaCode", r.param("tpaCode"));
        if (t == null) return StubServer.Res.text(404, "no such TPA");
        return StubServer.Res.html("<html><body><h3>" + t.get("tpaName") + "</h3><p>Claims for policies serviced by "
                + t.get("tpaCode") + " are handled here.</p></body></html>");
    }

    // ---------------------------------------------------------------- investigators

    static StubServer.Res investigatorTasks(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> t : db().rows("investigatorTask", "userId", r.param("userId")))
            out.add(Json.obj("taskLastDate", t.get("taskLastDate"), "taskName", t.get("taskName"),
                    "assignedToUserName", t.get("assignedToUserName"), "proposalNumber", t.get("proposalNumber")));
        return StubServer.Res.json(out);
    }

    static StubServer.Res investigatorFees(StubServer.Req r) {
        LocalDate from = StubServer.date(r.param("fromDate")), to = StubServer.date(r.param("toDate"));
        List<Object> out = new ArrayList<>();
        for (Map<String, String> f : db().rows("investigatorFee", "userId", r.param("userId"))) {
            LocalDate d = StubServer.date(f.get("dateOfCheque"));
            if (d != null && ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to)))) continue;
            out.add(Json.obj("feesPaid", f.get("feesPaid"), "bankName", f.get("bankName"), "caseNo", f.get("caseNo"), "chequeNo", f.get("chequeNo"),
                    "claimNo", f.get("claimNo"), "dateOfCheque", f.get("dateOfCheque"), "insuredName", f.get("insuredName"), "policyNumber", f.get("policyNumber")));
        }
        return StubServer.Res.json(out);
    }

    static StubServer.Res investigatorProfile(StubServer.Req r) {
        Map<String, String> u = user(r.param("userId"), "011");
        if (u == null) return StubServer.Res.json(404, Json.obj("errorCode", "ER104", "msg", message("ER104")));
        Map<String, String> bank = db().row("investigatorBank", "userId", u.get("userId"));
        return StubServer.Res.json(Json.obj("firstName", u.get("firstName"), "lastName", u.get("lastName"), "mobile", u.get("mobile"),
                "email", u.get("email"), "bankName", bank == null ? "" : bank.get("bankName"), "bankAccNo", bank == null ? "" : bank.get("bankAccNo"),
                "branch", bank == null ? "" : bank.get("branch"), "addressLine", u.get("addressLine"),
                "state", db().describe("state", "stateId", u.get("stateId"), "stateDescription"),
                "city", db().describe("city", "cityId", u.get("cityId"), "cityDescription"), "pincode", u.get("pincode")));
    }

    /** Changes an investigator's mobile, e-mail and address; answers errorCode "201" when saved. */
    static StubServer.Res investigatorUpdate(StubServer.Req r) {
        Map<String, String> u = user(r.param("userId"), "011");
        if (u == null) return StubServer.Res.json(Json.obj("errorCode", "ER104", "msg", message("ER104")));
        String mobile = r.param("mobileNo"), email = r.param("email"), address = r.param("addressLine");
        if (mobile == null || !mobile.trim().matches("\\d{10}") || email == null || !email.contains("@"))
            return StubServer.Res.json(Json.obj("errorCode", "ER106", "msg", "Enter a 10 digit mobile number and a valid e-mail"));
        u.put("mobile", mobile.trim());
        u.put("email", email.trim());
        if (address != null && !address.isBlank()) u.put("addressLine", address.trim());
        Map<String, String> by = sessionUser(r);
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("userId", u.get("userId"));
        entry.put("updatedByUserName", by == null ? u.get("firstName") + " " + u.get("lastName") : by.get("firstName") + " " + by.get("lastName"));
        entry.put("updatedDate", StubServer.today());
        entry.put("mobileNo", u.get("mobile"));
        entry.put("emailId", u.get("email"));
        db().auditTrail.add(entry);
        return StubServer.Res.json(Json.obj("errorCode", "201", "msg", "Profile updated"));
    }

    static StubServer.Res investigatorAudit(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> e : db().auditTrail)
            if (e.get("userId").equalsIgnoreCase(String.valueOf(r.param("userId"))))
                out.add(Json.obj("updatedByUserName", e.get("updatedByUserName"), "updatedDate", e.get("updatedDate"),
                        "mobileNo", e.get("mobileNo"), "emailId", e.get("emailId")));
        return StubServer.Res.json(out);
    }

    // ---------------------------------------------------------------- PMFBY crop loss intimation

    /** Records a farmer's crop-loss intimation; answers errorCode "201" with the docket number. */
    static StubServer.Res savePmfby(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        String farmer = Json.str(b.get("farmerName")), mobile = Json.str(b.get("mobileNo"));
        if (farmer.isBlank() || !mobile.trim().matches("\\d{10}") || Json.at(b, "district") == null)
            return StubServer.Res.json(Json.obj("errorCode", "ER106", "msg", message("ER106")));
        String docket = "PMFBY" + LocalDate.now().getYear() + db().next();
        Map<String, Object> rec = new LinkedHashMap<>(b);
        rec.put("dockNo", docket);
        rec.put("season", chosen(b.get("season"), "pmSeason", "seasonId")); // the chosen ones: the query always says 1 and 3
        rec.put("coverage", chosen(b.get("coverage"), "pmCoverage", "coverageId"));
        db().proposals.put(docket, rec);
        return StubServer.Res.json(Json.obj("errorCode", "201", "msg", "Intimation saved for " + rec.get("season") + ", "
                + rec.get("coverage") + ". Docket number " + docket));
    }

    /** A picked PMFBY master row, found by its id, named in the language whose description the app filled. */
    private static String chosen(Object sent, String table, String idCol) {
        String col = "edescription";
        for (String c : List.of("hdescription", "mdescription")) if (!Json.str(Json.at(sent, c)).isBlank()) col = c;
        return db().describe(table, idCol, Json.str(Json.at(sent, idCol)), col);
    }

    // ---------------------------------------------------------------- KYC service

    /**
     * Config documents the KYC SDK fetches (countries, client config, text and UI configs, workflow)
     * are files under kyc/ beside the server, found by the request path; an app-specific file falls
     * back to the default one, and "{{server}}" in a file becomes this server's address. Returns
     * null when the path is not a KYC config path.
     */
    static StubServer.Res kycConfig(StubServer.Req r) throws Exception {
        String p = r.path;
        String[] roots = {"country-doc-list/", "client-config/", "central-config/", "workflow-config/"};
        boolean kyc = false;
        for (String root : roots) kyc |= p.startsWith(root);
        if (!kyc) return null;
        Path dir = db().dir.resolve("kyc");
        Path f = dir.resolve(p.replace("..", ""));
        if (!Files.isRegularFile(f) && !p.endsWith(".json")) f = dir.resolve(p + ".json");
        if (!Files.isRegularFile(f)) f = dir.resolve(p.replaceAll("/appIds/[^/]+/", "/default/").replaceAll("(client-config/v1/|workflow-config/)[^/]+", "$1default"));
        if (!Files.isRegularFile(f) && !f.toString().endsWith(".json")) f = Path.of(f + ".json");
        if (!Files.isRegularFile(f)) return StubServer.Res.text(404, "no KYC config " + p);
        String text = Files.readString(f, StandardCharsets.UTF_8).replace("{{server}}", StubServer.base(r));
        return new StubServer.Res(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The workflow's verification API: checks the ID number against the KYC registry. */
    static StubServer.Res kycVerify(StubServer.Req r) {
        String id = r.param("idNumber");
        Map<String, String> k = db().row("kycRecord", "idNumber", id == null ? null : id.trim().toUpperCase());
        if (k == null) return StubServer.Res.json(422, Json.obj("status", "failure", "statusCode", "422", "error", "ID number not found"));
        String dob = r.param("dob");
        if (dob != null && !dob.isBlank() && !k.get("dob").isEmpty() && !dob.trim().equals(k.get("dob")))
            return StubServer.Res.json(422, Json.obj("status", "failure", "statusCode", "422", "error", "Date of birth does not match"));
        Map<String, Object> details = new LinkedHashMap<>(k);
        details.put("dob", k.get("dob").replace('/', '-')); // the KYC answer gives dates as dd-MM-yyyy (the app splits them on '-')
        details.put("kycMode", "ID verification");
        details.put("docUploaded", "N");
        return StubServer.Res.json(Json.obj("status", "success", "statusCode", "200", "result", Json.obj("details", details)));
    }

    static StubServer.Res kycFinishReview(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        String status = Json.str(b.get("status"));
        return StubServer.Res.json(Json.obj("status", status.isEmpty() ? "manually_reviewed" : status,
                "transactionId", Json.str(b.get("transactionId"))));
    }
}
