/*
 * Checks where long or missing values land on the Summary, Voucher and StdCostPrint pages. Text of
 * a known length is built so that each wrapped line is a distinct substring; assertLines then
 * finds each piece drawn once, at the expected x and at a y that steps by a fixed line feed. Other
 * tests set bank codes to null and check the empty strings drawn in their place, and measure
 * amounts with Arial 10 metrics to check that they end at one right edge.
 */
package sps.estimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Long text wraps onto the next lines; missing values and amounts of many widths keep the page in order. */
class TextLayoutTest
{
    /** A text whose pieces all differ. */
    static String text(int length)
    {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++)
        {
            // Letters cycle from A to Z, so pieces that start at different offsets modulo 26, or
            // that differ in length, are different strings that at() can find once each.
            text.append((char) ('A' + i % 26));
        }
        return text.toString();
    }

    static void assertLines(Printed printed, String text, int[] ends, int x, int y, int lineFeed)
    {
        int start = 0;
        for (int end : ends)
        {
            // Line n is the substring from start to end, drawn at x, with y raised by lineFeed for
            // each line.
            assertEquals(new Printed.Text(0, text.substring(start, end), x, y), printed.at(text.substring(start, end)));
            start = end;
            y += lineFeed;
        }
    }

    @Test
    void summaryDescriptionWrapsEvery90Characters() throws Exception
    {
        generateSummary holder = ReportPagesTest.summary();
        holder.setDescription(text(200));
        Printed printed = ReportPagesTest.fillAndPrint(new Summary(), holder);
        // 200 characters at 90 per line give lines of 90, 90 and 20, starting at (30, 195) and 10
        // apart.
        assertLines(printed, text(200), new int[] {90, 180, 200}, 30, 195, 10);
    }

    @Test
    void voucherAddressWrapsEvery30AndDescriptionEvery50Characters() throws Exception
    {
        generateVoucher holder = ReportPagesTest.voucher();
        holder.setAddress(text(75));
        // substring(20) makes the description differ from the address, so at() finds each piece
        // only once.
        holder.setDescript(text(120).substring(20));
        Printed printed = ReportPagesTest.fillAndPrint(new Voucher(), holder);
        assertLines(printed, text(75), new int[] {30, 60, 75}, 105, 215, 15);
        // 100 characters at 50 per line give two lines at x 330, starting at y 145.
        assertLines(printed, text(120).substring(20), new int[] {50, 100}, 330, 145, 15);
    }

    @Test
    void standardCostNameAddressAndJobDescriptionSplitAfter70Characters() throws Exception
    {
        generateStdCostPrint holder = ReportPagesTest.stdCost(1);
        holder.setName_add(text(100));
        // These 90 characters split after 70 into lines of 70 and 20, starting at y 195.
        holder.setJobDes(text(100).substring(10));
        Printed printed = ReportPagesTest.fillAndPrint(new StdCostPrint(), holder);
        assertLines(printed, text(100), new int[] {70, 100}, 210, 115, 20);
        assertLines(printed, text(100).substring(10), new int[] {70, 90}, 210, 195, 20);
    }

    @Test
    void voucherWithoutBankCodesStillPrintsTheRest() throws Exception
    {
        generateVoucher holder = ReportPagesTest.voucher();
        holder.setBankBranchCode(null);
        Voucher page = new Voucher();
        page.fillData(holder);
        // The bank code is cleared on the page after filling, and the branch code on the holder
        // before filling.
        page.setBankCode(null);
        Printed printed = Printed.print(page);
        // The two null codes are drawn as empty strings at x 105, at y 270 and 300, rather than as
        // "null".
        assertEquals(List.of(new Printed.Text(0, "", 105, 270), new Printed.Text(0, "", 105, 300)),
                printed.find("").stream().filter(t -> t.x() == 105).toList());
        ReportPagesTest.assertDrawn(printed, "CHQ-555", "cashier2", "12,000  00", "Security deposit", "Twelve thousand only");
        assertFalse(printed.strings().contains("null"));
    }

    @Test
    void summaryAmountsAreRightAlignedOnTheWidest() throws Exception
    {
        Printed printed = ReportPagesTest.fillAndPrint(new Summary(), ReportPagesTest.summary());
        FontMetrics metrics = Printed.metrics(new Font("Arial", Font.PLAIN, 10));
        // The widest amount starts at x 525 and sets the right edge, so each amount's x plus its
        // width must equal 525 plus the width of 1,234,567.50.
        int right = 525 + metrics.stringWidth("1,234,567.50");
        for (String amount : List.of("1,234,567.50", "250.00", "5.00"))
        {
            assertEquals(right, printed.at(amount).x() + metrics.stringWidth(amount), amount);
        }
        // Every zero amount drawn as 0.00 must end at the same right edge.
        for (Printed.Text zero : printed.find("0.00"))
        {
            assertEquals(right, zero.x() + metrics.stringWidth("0.00"));
        }
    }
}
