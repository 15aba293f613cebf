// Stand-in for the insurer's server (not the real one): claim intimation, claim search, claim
// documents (uploads kept in memory, answered back as base64) and the surveyor's tasks.

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Claims {
    private Claims() { }

    static Store db() { return StubServer.store; }

    static void register(Map<String, StubServer.Handler> h) {
        h.put("intimateClaim/getPolicyList", Claims::policyList);
        h.put("intimateClaim/getPolicyDetails", Claims::policyDetails);
        h.put("intimateClaim/intimateClaim", Claims::intimate);
        h.put("claim/getMyIntimatedClaims", Claims::myClaims);
        h.put("intimateClaim/searchClaim", Claims::search);
        h.put("intimateClaim/getClaimDetailsByClaimNo", Claims::details);
        h.put("claim/getClaimNumberList", Claims::numberList);
        h.put("claim/isClaimNumberValid", Claims::isValid);
        h.put("intimateClaim/isClaimIntimatNumberValid", r -> StubServer.Res.json(Json.obj("claimNumberValid",
                db().row("claim", "claimIntimationNo", r.param("claimIntimationNo")) != null)));
        h.put("claim/getProductStageMap", Claims::stageMap);
        h.put("claim/getClaimDocumentMapList", Claims::documentList);
        h.put("claim/uploadClaimDocument", Sales::upload);
        h.put("claim/submitClaimDocument", Claims::submitDocument);
        h.put("claim/getClaimDocument", Claims::document);
        h.put("claim/getPendingTasksList", r -> tasks(r, "Pending"));
        h.put("claim/getClosedTasksList", r -> tasks(r, "Closed"));
    }

    /** The user a request body (a stored UserDTO) stands for. */
    static Map<String, String> bodyUser(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        Map<String, String> u = Accounts.user(Sales.first(Json.str(b.get("userId")), Json.str(b.get("email"))), null);
        return u != null ? u : Accounts.sessionUser(r);
    }

    static Map<String, String> claim(String number) {
        if (number == null) return null;
        Map<String, String> c = db().row("claim", "claimRegistrationNo", number);
        return c != null ? c : db().row("claim", "claimIntimationNo", number);
    }

    static List<Map<String, String>> claimsOf(Map<String, String> u) {
        List<Map<String, String>> out = new ArrayList<>();
        if (u == null) return out;
        for (Map<String, String> p : Sales.policiesOf(u)) out.addAll(db().rows("claim", "policyNo", p.get("policyNo")));
        for (Map<String, String> c : db().rows("claim", "userId", u.get("userId"))) if (!out.contains(c)) out.add(c);
        return out;
    }

    static StubServer.Res policyList(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> p : Sales.policiesOf(bodyUser(r)))
            out.add(Json.obj("policyNo", p.get("policyNo"), "customerId", p.get("insuredCode")));
        return StubServer.Res.json(out);
    }

    static String claimGroupOf(Map<String, String> policy) {
        Map<String, String> prod = Sales.product(policy.get("product"));
        return prod == null ? "other" : prod.get("claimGroup");
    }

    /** A policy's details for a claim in a claim group; a 5-character errorCode means refused. */
    static StubServer.Res policyDetails(StubServer.Req r) {
        Map<String, String> p = db().row("policy", "policyNo", r.param("policyNo"));
        if (p == null) return StubServer.Res.json(Json.obj("errorCode", "ER201"));
        String group = Sales.first(r.param("claimGroup"));
        if (!group.isEmpty() && !group.equalsIgnoreCase(claimGroupOf(p))) return StubServer.Res.json(Json.obj("errorCode", "ER203"));
        Map<String, String> prod = Sales.product(p.get("product"));
        return StubServer.Res.json(Json.obj("errorCode", "0", "insuredName", p.get("insuredName"), "policyNo", p.get("policyNo"),
                "startDate", p.get("startDate"), "endDate", p.get("endDate"), "sumInsured", p.get("sumInsured"),
                "isHealthPolicy", prod == null ? "N" : prod.get("isHealth"), "productName", Sales.productName(p.get("product")),
                "policyType", prod == null ? "" : prod.get("department"), "officeCode", p.get("officeCode")));
    }

    /** Records a claim on a policy: gives it an intimation and a registration number and a surveyor. */
    static StubServer.Res intimate(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        String policyNo = Sales.first(Json.str(Json.at(b, "claimPolicyDetailsDTO.policyNo")), Json.str(b.get("policyNo")));
        Map<String, String> p = db().row("policy", "policyNo", policyNo);
        if (p == null) return StubServer.Res.json(Json.obj("errorCode", "ER201", "claimReferenceNo", null));
        LocalDate loss = StubServer.date(Json.find(b, "accidentDate", "theftDate", "injuryDate", "admissionDate", "dateOfLoss"));
        if (loss == null) return StubServer.Res.json(Json.obj("errorCode", "ER106", "claimReferenceNo", null));
        String type = Json.find(b, "accidentDate") != null ? "accident" : Json.find(b, "theftDate") != null ? "theft"
                : Json.find(b, "injuryDate", "injuredName") != null && Json.find(b, "admissionDate") == null ? "injury" : "";
        String seq = String.format("%06d", db().seq.incrementAndGet() % 1000000);
        int year = LocalDate.now().getYear();
        String surveyor = "";
        for (Map<String, String> u : db().rows("user", "roleId", "007"))
            if (surveyor.isEmpty() || u.get("branchId").equals(p.get("officeCode"))) surveyor = u.get("userId");
        Map<String, String> who = Accounts.user(Json.str(Json.at(b, "createdByUserDTO.userId")), null);
        if (who == null) who = Accounts.sessionUser(r);
        Map<String, String> c = new LinkedHashMap<>();
        c.put("claimIntimationNo", "CI" + year + seq);
        c.put("claimRegistrationNo", "CR" + year + seq);
        c.put("policyNo", p.get("policyNo"));
        c.put("claimGroup", Sales.first(Json.str(b.get("claimGroups")), claimGroupOf(p)));
        c.put("claimType", type);
        c.put("causeOfLoss", Sales.first(Json.str(Json.at(b, "causeOfLossDTO.description")), type));
        c.put("lossDesc", Sales.first(Json.find(b, "accidentDescription", "injuryDescription", "hospitalName", "theftAddress")));
        c.put("dateOfLoss", loss.format(StubServer.DMY));
        c.put("intimationDate", StubServer.today());
        c.put("amountClaimed", String.valueOf(StubServer.num(Json.find(b, "accidentLossAmount", "theftLossAmount", "injuryExpenseAmount", "expense"))));
        c.put("status", "Registered");
        c.put("userId", who == null ? p.get("userId") : who.get("userId"));
        c.put("surveyorId", surveyor);
        c.put("taskStatus", "Pending");
        c.put("provisionalAmount", "0");
        c.put("amountPaid", "0");
        c.put("chequeNo", "");
        c.put("chequeDate", "");
        c.put("closeDate", "");
        db().table("claim").add(c);
        return StubServer.Res.json(Json.obj("errorCode", "0", "claimReferenceNo", c.get("claimIntimationNo")));
    }

    static StubServer.Res myClaims(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : claimsOf(bodyUser(r)))
            out.add(Json.obj("claimReferenceNo", c.get("claimIntimationNo"), "policyNo", c.get("policyNo"), "createDate", c.get("intimationDate")));
        return StubServer.Res.json(out);
    }

    static Map<String, Object> searchItem(Map<String, String> c) {
        Map<String, String> p = db().row("policy", "policyNo", c.get("policyNo"));
        Map<String, String> prod = p == null ? null : Sales.product(p.get("product"));
        return Json.obj("errorCode", "0", "loss_DESC", c.get("lossDesc"), "claim_PAID", StubServer.num(c.get("amountPaid")) > 0 ? "Y" : "N",
                "amount_CLAIMED", c.get("amountClaimed"), "cause_OF_LOSS", c.get("causeOfLoss"), "claim_INTIMATION_DATE", c.get("intimationDate"),
                "claim_NUMBER", c.get("claimRegistrationNo"), "claim_STATUS", c.get("status"), "date_OF_LOSS", c.get("dateOfLoss"),
                "insured_NAME", p == null ? "" : p.get("insuredName"), "nature_OF_LOSS", c.get("claimType").isEmpty() ? c.get("causeOfLoss") : c.get("claimType"),
                "oicl_DEPARTMENT", prod == null ? "" : prod.get("department"), "policy_NAME", p == null ? "" : Sales.productName(p.get("product")),
                "policy_NUMBER", c.get("policyNo"), "policy_TYPE", prod == null ? "" : prod.get("department"), "total_AMOUNT_PAID", c.get("amountPaid"));
    }

    /** Claims matching the filters sent; customers, agents and brokers see claims on their own policies only. */
    static StubServer.Res search(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        Map<String, String> u = Accounts.user(Sales.first(Json.str(Json.at(b, "userDTO.userId")), Json.str(Json.at(b, "userDTO.email"))), null);
        if (u == null) u = Accounts.sessionUser(r);
        List<Map<String, String>> pool = u == null || List.of("009", "007", "011").contains(u.get("roleId")) ? db().table("claim") : claimsOf(u);
        String ref = Sales.first(r.param("claimRefNo")), policy = Sales.first(r.param("policyNo")), office = Sales.first(r.param("officeCode"));
        LocalDate from = StubServer.date(r.param("fromDate")), to = StubServer.date(r.param("toDate"));
        List<Object> out = new ArrayList<>();
        for (Map<String, String> c : pool) {
            if (!ref.isEmpty() && !ref.equalsIgnoreCase(c.get("claimRegistrationNo")) && !ref.equalsIgnoreCase(c.get("claimIntimationNo"))) continue;
            if (!policy.isEmpty() && !policy.equalsIgnoreCase(c.get("policyNo"))) continue;
            Map<String, String> p = db().row("policy", "policyNo", c.get("policyNo"));
            if (!office.isEmpty() && (p == null || !office.equals(p.get("officeCode")))) continue;
            LocalDate d = StubServer.date(c.get("intimationDate"));
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            out.add(searchItem(c));
        }
        return StubServer.Res.json(out);
    }

    static StubServer.Res details(StubServer.Req r) {
        Map<String, String> c = claim(r.param("claimNo"));
        if (c == null) return StubServer.Res.json(Json.obj("errorCode", "ER204"));
        Map<String, Object> out = searchItem(c);
        boolean closed = c.get("status").equalsIgnoreCase("Settled") || c.get("status").equalsIgnoreCase("Closed");
        out.put("close_REOPEN_DESC", closed ? "Closed" : "Open");
        out.put("provisional_AMOUNT", c.get("provisionalAmount"));
        out.put("final_STATUS", closed ? c.get("status") : "Under process");
        out.put("clm_APPR_OR_REJECT_DT", c.get("closeDate"));
        List<Object> surveyors = new ArrayList<>();
        if (!c.get("surveyorId").isEmpty())
            surveyors.add(Json.obj("errorCode", null, "surveyorClmSysID", c.get("surveyorId"), "surveyType", "Spot survey", "surveyorAppointmentYN", "Y",
                    "surveyorAppointmentDT", c.get("intimationDate"), "surveyReceiptDT", c.get("taskStatus").equals("Closed") ? c.get("closeDate") : ""));
        List<Object> payments = new ArrayList<>();
        if (StubServer.num(c.get("amountPaid")) > 0)
            payments.add(Json.obj("chequeNo", c.get("chequeNo"), "chequeDate", c.get("chequeDate"), "chequeAmountPaid", c.get("amountPaid"), "errorCode", null));
        out.put("surveyorDetailsList", surveyors);
        out.put("paymentDetailsList", payments);
        return StubServer.Res.json(out);
    }

    static StubServer.Res numberList(StubServer.Req r) {
        List<Object> intimation = new ArrayList<>(), registration = new ArrayList<>();
        for (Map<String, String> c : claimsOf(bodyUser(r))) {
            intimation.add(c.get("claimIntimationNo"));
            registration.add(c.get("claimRegistrationNo"));
        }
        return StubServer.Res.json(Json.obj("claimIntimationNoList", intimation, "claimRegistrationNoList", registration));
    }

    static StubServer.Res isValid(StubServer.Req r) {
        return StubServer.Res.json(Json.obj("claimNumberValid", db().row("claim", "claimRegistrationNo", r.param("claimRegistrationNo")) != null));
    }

    /** Document slots (product, stage, type) for the claim's group; errorCode null marks success. */
    static StubServer.Res stageMap(StubServer.Req r) {
        Map<String, String> c = claim(r.param("claimRegistrationNo"));
        if (c == null) return StubServer.Res.json(List.of(Json.obj("errorCode", "ER204")));
        List<Object> out = new ArrayList<>();
        // accident, theft and injury claims are intimated under "Other policies": their slots are the "other" ones
        String group = c.get("claimGroup").equalsIgnoreCase("health") || c.get("claimGroup").equalsIgnoreCase("motor")
                ? c.get("claimGroup").toLowerCase() : "other";
        for (Map<String, String> s : db().rows("productStage", "claimGroup", group))
            out.add(Json.obj("errorCode", null, "id", Long.parseLong(s.get("id")), "product", s.get("product"), "stage", s.get("stage"),
                    "type", s.get("type"), "typeDesc", s.get("typeDesc")));
        return StubServer.Res.json(out);
    }

    static StubServer.Res documentList(StubServer.Req r) {
        Map<String, String> c = claim(Sales.first(r.query.get("claimRegistrationNo"), r.query.get("claimIntimationNo"),
                Json.str(r.jsonObject().get("claimNumber")), Json.str(r.jsonObject().get("claimIntimationNo"))));
        List<Object> out = new ArrayList<>();
        if (c == null) return StubServer.Res.json(out);
        for (Map<String, String> d : db().rows("claimDoc", "claimRegistrationNo", c.get("claimRegistrationNo"))) {
            Map<String, String> s = db().row("productStage", "id", d.get("stageId"));
            Map<String, String> t = db().row("claimDocType", "claimDocumentCode", d.get("docType"));
            // a document of a type outside the claim-document types is typed by its slot
            Map<String, Object> types = t != null ? Json.obj("errorCode", null, "claimDocumentCode", t.get("claimDocumentCode"),
                    "claimDocumentType", t.get("claimDocumentType"), "description", t.get("description"))
                    : s == null ? null : Json.obj("errorCode", null, "claimDocumentCode", s.get("type"), "claimDocumentType", s.get("stage"), "description", s.get("typeDesc"));
            out.add(Json.obj(
                    "productStageMapDTO", s == null ? null : Json.obj("errorCode", null, "id", Long.parseLong(s.get("id")), "product", s.get("product"),
                            "stage", s.get("stage"), "type", s.get("type"), "typeDesc", s.get("typeDesc")),
                    "claimDocumentTypes", types,
                    "claimIntimationNo", d.get("claimIntimationNo"), "claimRegistrationNo", d.get("claimRegistrationNo"), "fileName", d.get("fileName"),
                    "relativeFilePath", "claims/" + d.get("claimRegistrationNo") + "/" + d.get("fileName"), "dmsUuid", d.get("dmsUuid"),
                    "uploadDate", d.get("uploadDate"), "createDate", d.get("uploadDate"), "updateDate", d.get("uploadDate"),
                    "id", (long) db().table("claimDoc").indexOf(d) + 1));
        }
        return StubServer.Res.json(out);
    }

    /** Files an uploaded document (by its imageKey) against a claim; a surveyor's report closes the survey task. */
    static StubServer.Res submitDocument(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        Map<String, String> c = claim(Sales.first(Json.str(b.get("claimNumber")), Json.str(b.get("claimIntimationNo"))));
        if (c == null) return StubServer.Res.json(Json.obj("errorCode", "ER204"));
        Map<String, Object> file = db().uploads.get(Json.str(b.get("imageKey")));
        if (file == null) return StubServer.Res.json(Json.obj("errorCode", "ER205"));
        Map<String, String> who = Accounts.user(Sales.first(Json.str(Json.at(b, "createdyUserDTO.userId")), Json.str(Json.at(b, "updatedByUserDTO.userId"))), null);
        if (who == null) who = Accounts.sessionUser(r);
        Map<String, String> d = new LinkedHashMap<>();
        d.put("dmsUuid", "DMS" + db().next());
        d.put("claimIntimationNo", c.get("claimIntimationNo"));
        d.put("claimRegistrationNo", c.get("claimRegistrationNo"));
        d.put("stageId", Json.str(Json.at(b, "productStageMapDTO.id")));
        // without a document type code the slot's type names the document (a surveyor's "SR" slot is his survey report)
        d.put("docType", Sales.first(Json.str(Json.at(b, "claimDocumentTypesDTO.claimDocumentCode")), Json.str(Json.at(b, "productStageMapDTO.type"))));
        d.put("fileName", Json.str(file.get("fileName")));
        d.put("uploadDate", StubServer.today());
        d.put("uploadKey", Json.str(b.get("imageKey")));
        d.put("comments", Json.str(b.get("comments")));
        d.put("docIdNo", Json.str(b.get("docIdNo")));
        d.put("createdBy", who == null ? "" : who.get("userId"));
        db().table("claimDoc").add(d);
        if (who != null && who.get("userId").equals(c.get("surveyorId")) && "SR".equals(d.get("docType"))) {
            c.put("taskStatus", "Closed");
            c.put("closeDate", StubServer.today());
        }
        Map<String, Object> out = new LinkedHashMap<>(d);
        out.put("errorCode", "0");
        return StubServer.Res.json(out);
    }

    /** A stored document as {fileName, fileData (base64)}; documents on file without an upload come as a PDF note. */
    static StubServer.Res document(StubServer.Req r) {
        Map<String, Object> b = r.jsonObject();
        String uuid = Sales.first(Json.find(b, "dmsUuid"));
        Map<String, String> d = db().row("claimDoc", "dmsUuid", uuid);
        if (d == null) return StubServer.Res.json(Json.obj("errorCode", "ER206", "fileName", "", "fileData", ""));
        Map<String, Object> file = db().uploads.get(d.get("uploadKey"));
        byte[] data = file != null ? (byte[]) file.get("bytes") : StubServer.pdf(List.of("Claim document (stand-in insurer server)", "",
                "Claim: " + d.get("claimRegistrationNo"), "File: " + d.get("fileName"), "Filed on: " + d.get("uploadDate"), d.get("comments")));
        return StubServer.Res.json(Json.obj("errorCode", "0", "fileName", d.get("fileName"),
                "mimetype", file != null ? file.get("mimetype") : "application/pdf", "fileData", Base64.getEncoder().encodeToString(data)));
    }

    static StubServer.Res tasks(StubServer.Req r, String state) {
        Map<String, String> u = bodyUser(r);
        List<Object> out = new ArrayList<>();
        if (u != null)
            for (Map<String, String> c : db().rows("claim", "surveyorId", u.get("userId")))
                if (c.get("taskStatus").equals(state))
                    out.add(Json.obj("errorCode", null, "taskName", "Survey", "taskDescription", "Survey the loss: " + c.get("causeOfLoss")
                                    + (c.get("lossDesc").isEmpty() ? "" : " - " + c.get("lossDesc")),
                            "policyNumber", c.get("policyNo"), "claimNumber", c.get("claimRegistrationNo"),
                            "createDate", c.get("intimationDate"), "updateDate", state.equals("Closed") ? c.get("closeDate") : c.get("intimationDate")));
        return StubServer.Res.json(out);
    }
}
