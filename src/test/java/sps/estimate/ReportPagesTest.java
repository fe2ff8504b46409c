/*
 * Fills each report page from a value holder built here with known values, prints it through
 * Printed, and checks that the holder's values are among the strings drawn. The builders schedule,
 * letter, stdCost, summary, voucher and closedJobs are static. PagingTest, TextLayoutTest and
 * JobLoaderTest share them, passing row counts to force page breaks or replacing one field to test
 * wrapping. fillAndPrint calls fillData before print, and the tests that call them by hand keep
 * the same order.
 */
package sps.estimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Each report page, filled from its value holder, draws the holder's values. */
class ReportPagesTest
{
    /**
     * A new raw ArrayList matches the holder setters that take ArrayList and, unlike the
     * fixed-size Arrays.asList view, can grow.
     */
    static ArrayList list(Object... items)
    {
        return new ArrayList(Arrays.asList(items));
    }

    static void assertDrawn(Printed printed, String... texts)
    {
        List<String> drawn = printed.strings();
        for (String text : texts)
        {
            // Only presence is checked, not position or count; PagingTest and TextLayoutTest check
            // positions.
            assertTrue(drawn.contains(text), "'" + text + "' missing from " + drawn);
        }
    }

    static Printed fillAndPrint(PrintPage page, Object holder) throws Exception
    {
        page.fillData(holder);
        return Printed.print(page);
    }

    static generatePeggingSchedule schedule(int rows)
    {
        generatePeggingSchedule holder = new generatePeggingSchedule();
        holder.setAppRefNo("APP/2026/17");
        holder.setEstCat("New connection");
        holder.setEsname("K. Perera");
        holder.setDate("2026-12-01");
        double total = 0;
        // Row j has quantity 2, price (j+1)/2 and cost j+1, so price times quantity equals cost;
        // with 3 rows the prices are 0.50, 1.00 and 1.50, the costs 1, 2 and 3, and the total 6.
        for (int j = 0; j < rows; j++)
        {
            holder.getArrResCode().add("R" + j);
            holder.getArrResName().add("Resource " + j);
            holder.getArrUom().add("NO");
            holder.getArrEst_qty().add(new BigDecimal(2));
            // Halving an integer always ends in at most one decimal place, so this exact
            // BigDecimal divide does not throw.
            holder.getArrPrice().add(new BigDecimal(j + 1).divide(new BigDecimal(2)));
            holder.getArrEst_cost().add(new BigDecimal(j + 1));
            total += j + 1;
        }
        // The row count and the total are set apart from the lists; here they agree with them.
        holder.setTotResCount(rows);
        holder.setTotal(total);
        return holder;
    }

    @Test
    void peggingSchedule() throws Exception
    {
        Printed printed = fillAndPrint(new PeggingSchedulePrint(), schedule(3));
        assertEquals(1, printed.pages);
        // Amounts are expected with two decimals: quantity 2.00, prices 0.50 and 1.50, costs 1.00
        // and 3.00, total 6.00.
        assertDrawn(printed, "APP/2026/17", "New connection", "Printed On               2026-12-01", "K. Perera *",
                "R0", "Resource 0", "NO", "2.00", "0.50", "1.00", "R2", "Resource 2", "1.50", "3.00", "6.00", "Page 1 of 1");
    }

    static <T> T letter(T holder, String... values) throws Exception
    {
        // values[i] goes to the setter for properties[i], so callers must pass seven values in
        // this order.
        String[] properties = {"SchemeNo", "PowerToSupply", "Name_add", "App_type", "Feeder_name", "JobDes", "CurrentDate"};
        for (int i = 0; i < properties.length; i++)
        {
            // Reflection lets one builder serve the three letter holder classes, which have no
            // shared type here; a holder missing one of these setters throws
            // NoSuchMethodException.
            holder.getClass().getMethod("set" + properties[i], String.class).invoke(holder, values[i]);
        }
        // Each letter gets two rows of line section type, length and cost.
        holder.getClass().getMethod("setLineSecType", ArrayList.class).invoke(holder, list("Service cable", "Pole 8 m"));
        holder.getClass().getMethod("setLengths", ArrayList.class).invoke(holder, list("40", "2"));
        holder.getClass().getMethod("setCost", ArrayList.class).invoke(holder, list("4,000.00", "30,000.00"));
        return holder;
    }

    @Test
    void constructionLetter() throws Exception
    {
        Printed printed = fillAndPrint(new PrintConLetter(), letter(new generatePrintConLetter(),
                "SCH-11", "YR-22", "A. Silva, Galle Road", "OFF-33", "F1", "JOB-1", "2026-12-02"));
        assertDrawn(printed, "SCH-11", "YR-22", "OFF-33", "2026-12-02", "A. Silva, Galle Road", "Page: 1");
    }

    @Test
    void handingOverLetter() throws Exception
    {
        Printed printed = fillAndPrint(new PrintHandingOvrLtr(), letter(new generatePrintHandingOvrLtr(),
                "SCH-12", "30 kVA", "B. Fernando", "Domestic", "Feeder 7", "JOB-2", "2026-12-03"));
        assertDrawn(printed, "2026-12-03", "Feeder 7", "SCH-12", "JOB-2", "Domestic", "Page: 1");
    }

    @Test
    void quotationLetter() throws Exception
    {
        generateQuoLetter holder = letter(new generateQuoLetter(),
                "SCH-13", "C. Dias, Kandy", "C. Dias", "Bulk", "Feeder 8", "JOB-3", "2026-12-04");
        // Only the quotation holder is given a total cost and a security deposit; they appear
        // inside sentences (a) and (b).
        holder.setTotCost("34,000.00");
        holder.setSec_deposite("5,000.00");
        Printed printed = fillAndPrint(new PrintQuoLetter(), holder);
        assertDrawn(printed, "2026-12-04", "SCH-13", "C. Dias, Kandy", "Quotation for Power supply to , C. Dias, Kandy", "Page: 1",
                "(a) Rs 34,000.00 Being the total estimate cost.", "(b) Rs 5,000.00 as security deposite against power consumption");
    }

    static generateStdCostPrint stdCost(int rows)
    {
        generateStdCostPrint holder = new generateStdCostPrint();
        holder.setSchemeNo("EST/0142");
        holder.setPowerToSupply("60 A three phase");
        holder.setName_add("D. Jayasinghe, 12 Lake Road");
        holder.setSec_deposite("12,000.00");
        holder.setFeeder_name("SS-0415");
        holder.setJobDes("Service connection");
        holder.setCurrentDate("2026-12-05");
        holder.setUserID("estimator1");
        holder.setTotCost("99,999.00");
        // Row j gives item "Item j", length j+1 and cost "j+1,000.00"; the row number and item are
        // drawn as one string, such as "1  Item 0".
        for (int j = 0; j < rows; j++)
        {
            holder.getLineSecType().add("Item " + j);
            holder.getLengths().add(String.valueOf(j + 1));
            holder.getCost().add((j + 1) + ",000.00");
        }
        return holder;
    }

    @Test
    void standardCost() throws Exception
    {
        Printed printed = fillAndPrint(new StdCostPrint(), stdCost(3));
        assertEquals(1, printed.pages);
        assertDrawn(printed, "EST/0142", "60 A three phase", "D. Jayasinghe, 12 Lake Road", "12,000.00", "SS-0415",
                "Service connection", "1  Item 0", "1", "1,000.00", "3  Item 2", "3,000.00",
                "Total Estimated Cost", "99,999.00", "Prepared By                   :", "estimator1", "2026-12-05", "Page: 1");
    }

    static generateSummary summary()
    {
        generateSummary holder = new generateSummary();
        holder.setAppRefNo("APP-77");
        holder.setJobName("Lake Road supply");
        holder.setDescription("Extension of LV line");
        holder.setDistrict("Colombo");
        holder.setDivSec("Kotte");
        holder.setArea("Nugegoda");
        holder.setCsc("CSC-4");
        // 1234567.5 is expected with grouping and two decimals, as 1,234,567.50.
        holder.setMaterial_F(1234567.5);
        holder.setLabour(250);
        holder.setEstCapitalCost(5);
        return holder;
    }

    @Test
    void summaryPage() throws Exception
    {
        Printed printed = fillAndPrint(new Summary(), summary());
        assertEquals(1, printed.pages);
        // The district is expected as "Colombo **", the value followed by " **".
        assertDrawn(printed, "APP-77", "Lake Road supply", "Extension of LV line", "Colombo **", "Kotte", "Nugegoda",
                "CSC-4", "1,234,567.50", "250.00", "5.00", "OTHER COST");
    }

    @Test
    void summaryWithoutApplicationReferenceOrJobNameStillDrawsTheRest() throws Exception
    {
        Summary page = new Summary();
        page.fillData(summary());
        // Clearing these on the page after fillData checks that null values do not stop the rest
        // of the page from drawing.
        page.setAppRefNo(null);
        page.setJobName(null);
        assertDrawn(Printed.print(page), "Extension of LV line", "Colombo **", "1,234,567.50", "5.00");
    }

    static generateVoucher voucher()
    {
        generateVoucher holder = new generateVoucher();
        holder.setBankBranch("Main branch");
        holder.setCostCenter("CC-501");
        holder.setDate("2026-12-06");
        holder.setStdEstNo("EST-9");
        holder.setPivNo("PIV-3");
        holder.setName("E. Bandara");
        holder.setAddress("7 Hill Street");
        holder.setBankCode("7010");
        holder.setBankBranchCode("042");
        holder.setChequeNo("CHQ-555");
        holder.setUsername("cashier2");
        holder.setDescript("Security deposit");
        holder.setAmtWords("Twelve thousand only");
        holder.setSecDeposite("12,000.00");
        holder.setTotalCost("12,500.00");
        holder.setMiscIncome(new BigDecimal("500"));
        return holder;
    }

    @Test
    void voucherPage() throws Exception
    {
        Printed printed = fillAndPrint(new Voucher(), voucher());
        assertEquals(1, printed.pages);
        // Money is expected with two spaces in place of the decimal point: 12,000.00 becomes
        // "12,000  00" and the BigDecimal 500 becomes "500  00".
        assertDrawn(printed, "Main branch", "CC-501", "2026-12-06", "EST-9", "PIV-3", "E. Bandara", "7 Hill Street", "7010",
                "042", "CHQ-555", "cashier2", "Security deposit", "Twelve thousand only", "12,000  00", "12,500  00", "500  00");
    }

    static generateCloseJobPrint closedJobs(int rows)
    {
        generateCloseJobPrint holder = new generateCloseJobPrint();
        holder.setCurrentDate("2026-12-07");
        holder.setUserID("clerk3");
        // The scheme number is the row count as text, so closedJobs(3) draws "3".
        holder.setSchemeNo(String.valueOf(rows));
        holder.setTotCost("75,000.00");
        holder.setCSC("CSC-9");
        for (int j = 0; j < rows; j++)
        {
            holder.getLineSecType().add("Scope " + j);
            holder.getLengths().add("JOB-" + j);
            holder.getCost().add((j + 1) + ",000.00");
        }
        return holder;
    }

    @Test
    void closedJobs() throws Exception
    {
        Printed printed = fillAndPrint(new closeJobPrint(), closedJobs(3));
        assertEquals(1, printed.pages);
        assertDrawn(printed, "2026-12-07", "clerk3", "3", "75,000.00", "CSC-9", "Page: 1");
        // Rows are checked against the y of the "Scope Of Job" column header.
        int headerY = printed.at("Scope Of Job").y();
        for (int j = 0; j < 3; j++)
        {
            // each row lies below the column header and the row before it
            assertTrue(printed.at("Scope " + j).y() > headerY);
            headerY = printed.at("Scope " + j).y();
            // The job and cost columns of each row share the baseline of its scope.
            assertEquals(headerY, printed.at("JOB-" + j).y());
            assertEquals(headerY, printed.at((j + 1) + ",000.00").y());
        }
    }
}
